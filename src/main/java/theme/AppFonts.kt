package theme

import androidx.compose.ui.text.font.FontFamily

/** The app's font family (no font resource is in the tree: the platform's sans serif). */
object AppFonts {
    @JvmField
    val family: FontFamily = FontFamily.SansSerif
}
