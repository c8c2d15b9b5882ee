package app.ui.theme

import androidx.compose.ui.graphics.Color

/** Colours the app's screens hand the screen scaffold (app.ui.dialog.DialogComposable), packed as Long. */
object ScreenDefaults {
    /** The top bar of sheet-like screens (the premium sheet): transparent, over the screen's own background. */
    val dialogStyle: Long = Color.Transparent.value.toLong()
}
