package theme

import androidx.compose.ui.text.font.FontFamily

/** Font families that the lowered composables read. */
object Fonts {
    /** The login code's characters (UiHelpers.AnimatedCharacter): the platform's default family, as no app font is in the tree. */
    @JvmField
    val display: FontFamily = FontFamily.Default
}
