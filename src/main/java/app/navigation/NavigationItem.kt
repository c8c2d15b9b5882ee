package app.navigation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.norrelor.ui.AppUtils

/**
 * One item of the bottom navigation bar (AppUtils.navigationBarItem): [selectedIcon] while
 * [selected], [icon] otherwise, over [label].
 */
@Composable
fun NavigationItem(
    selected: Boolean,
    onClick: () -> Unit,
    selectedIcon: ImageVector,
    icon: ImageVector,
    label: String,
    rippleColor: Color,
    interactionSource: MutableInteractionSource?,
) = AppUtils.navigationBarItem(
    selected, onClick, icon, selectedIcon, label, rippleColor.value.toLong(), interactionSource, currentComposer, 0,
)
