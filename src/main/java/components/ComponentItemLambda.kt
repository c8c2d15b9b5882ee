/*
 * Draws one settings row as a three-argument composable lambda. The second argument is treated as
 * the Composer, and the other two are ignored. Kind 3 draws a redirect row, and every other kind
 * draws the favourites toggle, which reads state.favoritesAtLaunch on each composition.
 */
package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.settings.state.SettingsState
import app.settings.ui2.SettingsEvent
import app.ui.compose2.renderTextRow
import com.norrelor.android.resources.R
import menu.AlwaysEnabledToggleItem
import menu.RedirectItem
import minified.composeWith

/**
 * A settings list's row by kind: 3 the add-device row ([callback] opens it), 4 the favourites-at-launch
 * switch ([callback] gets SettingsEvent.FavoritesAtLaunchToggled).
 */
class ComponentItemLambda(
    private val kind: Int,
    private val state: SettingsState,
    private val callback: Function<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p2 must be a Composer, or this cast throws.
        composeWith(p2 as Composer) {
            if (kind == 3) {
                renderTextRow(null, RedirectItem(callback as () -> Unit), stringResource(R.string.settings_action_addDevice))
            } else {
                // Every kind other than 3 reaches this branch, so callback must accept a
                // SettingsEvent. The event carries no new value.
                val onEvent = callback as (SettingsEvent) -> Unit
                renderTextRow(
                    null,
                    AlwaysEnabledToggleItem(state.favoritesAtLaunch) { onEvent(SettingsEvent.FavoritesAtLaunchToggled) },
                    stringResource(R.string.settings_toggle_favoritesAtLaunch),
                )
            }
        }
        return Unit
    }
}
