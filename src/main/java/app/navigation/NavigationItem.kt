package app.navigation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow

/**
 * One item of the bottom navigation bar (AppUtils.navigationBarItem, whose merged file stays out),
 * on material3's NavigationBarItem: [selectedIcon] while [selected], [icon] otherwise, over
 * [label]; selected items in the content colour, others at 70%, without an indicator.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun RowScope.NavigationItem(
    selected: Boolean,
    onClick: () -> Unit,
    selectedIcon: ImageVector,
    icon: ImageVector,
    label: String,
    rippleColor: Color,
    interactionSource: MutableInteractionSource?,
) {
    val content = LocalContentColor.current
    NavigationBarItem(
        selected = selected,
        onClick = onClick,
        icon = { Icon(if (selected) selectedIcon else icon, label) },
        label = { Text(label, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        colors = NavigationBarItemDefaults.colors(
            selectedIconColor = content,
            selectedTextColor = content,
            indicatorColor = Color.Transparent,
            unselectedIconColor = content.copy(alpha = 0.7f),
            unselectedTextColor = content.copy(alpha = 0.7f),
        ),
        interactionSource = interactionSource,
    )
}
