package app.navigation4

import androidx.compose.ui.graphics.vector.ImageVector

/** One bottom navigation item: its destination, label string id, and the icons for both states. */
class NavigationItem(
    val target: KnownTypeEntry,
    val label: Int,
    val icon: ImageVector,
    val selectedIcon: ImageVector,
)
