package settingsui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.settings.state.SettingsState
import app.settings.ui2.Settings2Content
import minified.composeWith

/**
 * The "My app" section's content (app.proxy.SettingsMyAppSection): the general rows of
 * Settings2Content, which takes the same three values: add device ([onShowAddDeviceDialogRequested]
 * opens its dialog), favourites at launch (its switch goes to [eventHandler]) and the app's version.
 */
class MyAppSectionContent(
    val state: SettingsState,
    val onShowAddDeviceDialogRequested: () -> Unit,
    val eventHandler: (Any?) -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        Settings2Content(state, eventHandler, onShowAddDeviceDialogRequested, Modifier)
    }
}
