package app.navigation4

import androidx.compose.ui.graphics.vector.ImageVector

/** One bottom navigation item: its destination, label string id, and the icons for both states. */
class NavigationItem(
    @JvmField val entry: KnownTypeEntry,
    val label: Int,
    val icon: ImageVector,
    val selectedIcon: ImageVector,
) {
    /** The destination, as the bar reads it. */
    val target: KnownTypeEntry get() = entry
}
