package palette

import minified.packed

/** The app's fixed colours (see colors.AppColors). */
typealias Colors = colors.AppColors

/** Behind the rail's items, packed as the lowered rail passes it on: the navigation bar's colour. */
val Colors.navRailBackground: Long get() = navigationBar.packed()

/** The feature icons' tint on their round tertiary badge (AppComposables.SectionHeader), packed: white. */
val Colors.iconTint: Long get() = androidx.compose.ui.graphics.Color.White.packed()
