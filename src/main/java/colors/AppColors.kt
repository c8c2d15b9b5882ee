package colors

import androidx.compose.ui.graphics.Color
import minified.packed

/** The app's fixed colours, outside the Material colour scheme. */
object AppColors {
    val divider: Color = Color(0x1FFFFFFF)
    val scrim: Color = Color(0x99000000)
    val overlay: Color = Color(0xFF000000)
    // Packed, as the lowered text field (GeneralUtils.ShowLabeledTextField) passes it on.
    val unfocusedText: Long = Color(0xFF9E9E9E).packed()
    val unfocusedLabel: Color = Color(0xFFBDBDBD)
    val cardBackground: Color = Color(0xFF1E1E1E)
    // Packed, as the lowered headline card (app.feed.data.ComposeHelpers.HeadlineCard) passes it on.
    val cardContainer: Long = Color(0xFF2A2A2A).packed()
    val menuButtonBackground: Color = Color(0x66000000)
    // Packed, as the lowered banner (app.feed.data.ComposeHelpers.MessageBanner) passes them on.
    val bannerBackground: Long = Color(0xFF3D1F6B).packed()
    val gradientStart: Long = Color(0xFF3D1F6B).packed()
    val gradientMiddle: Long = Color(0xFF6B2F8F).packed()
    val gradientEnd: Long = Color(0xFFB0407A).packed()
    // Behind the bottom bar's and the rail's navigation items (white icons).
    val navigationBar: Color = Color(0xFF121212)
    // Behind a settings section's rows (UiHelpers.SectionHeader): none, the page's own background.
    val sectionBackground: Color = Color.Transparent
}
