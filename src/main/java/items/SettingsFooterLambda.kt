/*
 * Renders the settings screen's closing section as one SettingsSection of text rows separated by
 * dividers, each action row wrapping its callback in a RedirectItem and the last row showing
 * state.appVersion as plain text.
 */
package items

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.settings.state.SettingsState
import app.settings.state.UserState
import app.settings.ui2.SettingsSection
import app.ui.compose2.renderTextRow
import app.ui.dividers.Divider
import com.norrelor.android.resources.R
import menu.RedirectItem
import menu.TextItem
import minified.composeWith

/**
 * The settings list's footer: notification settings, send logs, login (while signed out), restore
 * purchase, then the app's version.
 */
class SettingsFooterLambda(
    private val state: SettingsState,
    private val onNotificationSettings: Function0<*>,
    private val onSendLogs: Function0<*>,
    private val onLogin: Function0<*>,
    private val onRestorePurchase: Function0<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only the second argument is read, as the Composer to draw into; the first and third are
        // ignored and Unit is returned.
        composeWith(p2 as Composer) {
            SettingsSection {
                renderTextRow(null, RedirectItem { onNotificationSettings() }, stringResource(R.string.settings_action_notificationSettings))
                Divider(null)
                renderTextRow(null, RedirectItem { onSendLogs() }, stringResource(R.string.settings_action_sendLogs))
                Divider(null)
                // The login row and its divider appear only while userState is not LoggedIn, so
                // the section has four or five rows.
                if (state.userState !is UserState.LoggedIn) {
                    renderTextRow(null, RedirectItem { onLogin() }, stringResource(R.string.auth_button_login))
                    Divider(null)
                }
                renderTextRow(null, RedirectItem { onRestorePurchase() }, stringResource(R.string.settings_action_restorePurchase))
                Divider(null)
                // Version row comes last, with no divider after it.
                renderTextRow(null, TextItem(state.appVersion), stringResource(R.string.settings_info_appVersion))
            }
        }
        return Unit
    }
}
