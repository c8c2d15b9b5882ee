package ui.compose

import Z.o_2

/**
 * One entry of AppComposables.NavigationRail (a.b_2.l in the minified build, an app composable no
 * file holds), written from the rail's calls: [selectedIcon] (or [icon] when it has none) while
 * [selected], [icon] otherwise, with [label] under it when [showLabels].
 */
@Suppress("UNUSED_PARAMETER")
internal fun railItem(
    modifier: androidx.compose.ui.Modifier?,
    selected: Boolean,
    onClick: () -> Unit,
    icon: androidx.compose.ui.graphics.vector.ImageVector,
    selectedIcon: androidx.compose.ui.graphics.vector.ImageVector?,
    label: String,
    color: Long,
    showLabels: Boolean,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    composer: o_2,
    changed: Int,
    default: Int,
) = minified.composeWith(composer) {
    androidx.compose.material3.NavigationRailItem(
        selected = selected,
        onClick = onClick,
        icon = {
            androidx.compose.material3.Icon(if (selected && selectedIcon != null) selectedIcon else icon, label)
        },
        modifier = modifier ?: androidx.compose.ui.Modifier,
        label = if (showLabels) ({ androidx.compose.material3.Text(label) }) else null,
        alwaysShowLabel = showLabels,
        interactionSource = interactionSource,
    )
}
