package app.navigation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.norrelor.ui.AppUtils
import minified.packed

/**
 * One item of the bottom navigation bar, under the name app.accounts.AccountListContent calls it:
 * the first commit's AppUtils.navigationBarItem ([selectedIcon] while [selected], [icon] otherwise).
 */
@Suppress("UnusedReceiverParameter")
@Composable
fun RowScope.NavigationItem(
    selected: Boolean,
    onClick: () -> Unit,
    selectedIcon: ImageVector,
    icon: ImageVector,
    label: String,
    rippleColor: Color,
    interactionSource: MutableInteractionSource?,
) = AppUtils.navigationBarItem(
    selected, onClick, icon, selectedIcon, label, rippleColor.packed(), interactionSource, currentComposer, 0,
)
