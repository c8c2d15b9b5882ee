/*
 * Adds the general settings block to a lazy list: one padded, full-width item holding a section
 * with an optional add-device link, a favorites-at-launch toggle and the read-only app version.
 */
package app.settings.ui2

import app.settings.state.SettingsState
import com.norrelor.android.resources.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import theme.LocalDimens as LocalDimensions
import app.settings.state.UserState
import app.ui.compose2.renderTextRow
import app.ui.dividers.Divider
import menu.AlwaysEnabledToggleItem
import menu.RedirectItem
import menu.TextItem

fun LazyListScope.settings2Item(
    settingsState: SettingsState,
    onEvent: (SettingsEvent) -> Unit,
    onAddDevice: () -> Unit,
) {
    item {
        Settings2Content(
            settingsState = settingsState,
            onEvent = onEvent,
            onAddDevice = onAddDevice,
            modifier = Modifier
                .padding(top = LocalDimensions.current.sectionSpacing)
                .fillMaxWidth(),
        )
    }
}

@Composable
fun Settings2Content(
    settingsState: SettingsState,
    onEvent: (SettingsEvent) -> Unit,
    onAddDevice: () -> Unit,
    modifier: Modifier,
) {
    SettingsSection(modifier = modifier) {
        // The add-device link needs supportsAddingDevice and a LoggedIn user; its divider sits in
        // the same branch, so no stray divider appears when the row is hidden.
        if (settingsState.supportsAddingDevice &&
            settingsState.userState is UserState.LoggedIn
        ) {
            renderTextRow(
                null,
                RedirectItem(onAddDevice),
                getStringResource(R.string.settings_action_addDevice),
            )
            Divider(null)
        }
        // The event carries no value, so whoever handles onEvent flips favoritesAtLaunch; keying
        // on onEvent alone is enough.
        val onFavoritesAtLaunchToggled =
            remember(onEvent) {
                { onEvent(SettingsEvent.FavoritesAtLaunchToggled) }
            }
        renderTextRow(
            null,
            AlwaysEnabledToggleItem(
                settingsState.favoritesAtLaunch,
                onFavoritesAtLaunchToggled,
            ),
            getStringResource(R.string.settings_toggle_favoritesAtLaunch),
        )
        Divider(null)
        // The version row comes last, so no divider follows it.
        renderTextRow(
            null,
            TextItem(settingsState.appVersion),
            getStringResource(R.string.settings_info_appVersion),
        )
    }
}
