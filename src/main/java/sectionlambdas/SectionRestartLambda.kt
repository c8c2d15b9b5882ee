package sectionlambdas

import androidx.compose.runtime.Composer
import app.proxy.SettingsMyAppSection
import app.settings.state.SettingsState

/** Restart lambda of app.proxy.SettingsMyAppSection (kind 5): the same call again, its own argument forced changed. */
class SectionRestartLambda(
    val state: SettingsState,
    val onShowAddDeviceDialogRequested: () -> Unit,
    val eventHandler: (Any?) -> Unit,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SettingsMyAppSection(state, onShowAddDeviceDialogRequested, eventHandler, composer, Z.c_2.k(changed or 1))
    }
}
