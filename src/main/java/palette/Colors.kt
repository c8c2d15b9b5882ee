package palette

import minified.packed

/** The app's fixed colours (see colors.AppColors). */
typealias Colors = colors.AppColors

/** Behind the rail's items, packed as the lowered rail passes it on: the navigation bar's colour. */
val Colors.navRailBackground: Long get() = navigationBar.packed()
