/*
 * Lays out the second settings screen as a surface holding one horizontally padded, full-width
 * lazy column, whose items come from settingsScreen2Items with every callback and the state passed
 * through unchanged.
 */
package app.settings.ui2

import app.settings.state.SettingsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import theme.LocalDimens as LocalDimensions

@Composable
fun SettingsScreen2Content(
    innerPadding: PaddingValues,
    settingsState: SettingsState,
    onEvent: (SettingsEvent) -> Unit,
    onAddDeviceClicked: () -> Unit,
    onNotificationSettingsClicked: () -> Unit,
    onSendLogsClicked: () -> Unit,
    onLoginClicked: () -> Unit,
    onUpgradeClicked: () -> Unit,
    onRestorePurchaseClicked: () -> Unit,
    showPremiumSheet: MutableState<Boolean>,
) {
    NorrelorSurface {
        // Only the bottom of innerPadding is used here, added to contentBottomPadding so the last
        // row can scroll clear of it; for example, a 48.dp inset plus 16.dp padding gives 64.dp.
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = LocalDimensions.current.horizontalPadding)
                .fillMaxWidth(),
            contentPadding = PaddingValues(
                bottom = innerPadding.calculateBottomPadding() +
                    LocalDimensions.current.contentBottomPadding,
            ),
        ) {
            settingsScreen2Items(
                innerPadding,
                onAddDeviceClicked,
                onNotificationSettingsClicked,
                onSendLogsClicked,
                onLoginClicked,
                onUpgradeClicked,
                onRestorePurchaseClicked,
                onEvent,
                settingsState,
                showPremiumSheet,
            )
        }
    }
}
