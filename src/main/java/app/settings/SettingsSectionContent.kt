/*
 * Renders the settings section as text rows separated by dividers: contact, optional subscription
 * management, privacy policy, optional privacy settings, terms of use, and account deletion for
 * registered users only. The subscription row shows only when its callback is non-null, and the
 * other optional rows follow the settings state. Dividers are placed so that none is doubled or
 * trailing.
 */
package app.settings

import android.app.Activity
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import menu.RedirectItem
import menu.TextItem
import app.settings.state.RegisteredUser
import app.settings.state.SettingsState
import app.ui.compose2.ComposeHelpers
import app.ui.dividers.Divider
import com.norrelor.android.resources.R

class SettingsSectionContent(
    private val manageSubscriptionAction: ((Activity) -> Unit)?,
    private val privacyPolicyAction: () -> Unit,
    private val settingsState: SettingsState,
    private val privacySettingsAction: () -> Unit,
    private val termsOfUseAction: () -> Unit,
    private val deleteAccountAction: () -> Unit,
) {
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: androidx.compose.foundation.layout.ColumnScope) = with(scope) {
        ComposeHelpers.renderTextRow(null, TextItem("support@contact.example"), ComposeHelpers.getStringResource(R.string.settings_contact))
        Divider()
        if (manageSubscriptionAction != null) {
            // Requires the local context to be an Activity; any other context makes this cast
            // throw.
            val activity = LocalContext.current as Activity
            // Remembered against the callback and activity so recompositions reuse the same click
            // lambda until either changes.
            val action = remember(manageSubscriptionAction, activity) { { manageSubscriptionAction(activity) } }
            ComposeHelpers.renderTextRow(null, RedirectItem(action), ComposeHelpers.getStringResource(R.string.settings_action_manageSubscription))
            Divider()
        }
        ComposeHelpers.renderTextRow(null, RedirectItem(privacyPolicyAction), ComposeHelpers.getStringResource(R.string.settings_action_privacyPolicy))
        if (settingsState.isPrivacySettingsEnabled) {
            // Dividers precede each optional row so hiding it leaves no stray divider.
            Divider()
            ComposeHelpers.renderTextRow(null, RedirectItem(privacySettingsAction), ComposeHelpers.getStringResource(R.string.webstite_privacySettings))
        }
        Divider()
        ComposeHelpers.renderTextRow(null, RedirectItem(termsOfUseAction), ComposeHelpers.getStringResource(R.string.settings_action_termsOfUse))
        if (settingsState.userState is RegisteredUser) {
            Divider()
            ComposeHelpers.renderTextRow(null, RedirectItem(deleteAccountAction), ComposeHelpers.getStringResource(R.string.delete_account_button))
        }
    }
}
