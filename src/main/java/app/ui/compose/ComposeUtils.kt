package app.ui.compose

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.settings.state.SettingsState
import app.settings.ui2.SettingsEvent
import minified.composeWith
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.navigation4.KnownTypeEntry
import app.category.ComposeScreenLambda
import app.proxy.TextInputField
import navigation.navigateTo
import com.norrelor.android.core.auth.ui.R

/** App composables called with an explicit composer. */
@Suppress("UNCHECKED_CAST")
object ComposeUtils {
    /**
     * The email and password form of sign-up and login (ComposeLambda 0 and its login kind): the
     * email is the view model's, the password stays in the form. [loading] disables the button
     * and shows progress; [onSubmit] gets (email, password).
     */
    fun authForm(
        modifier: Modifier,
        title: String,
        buttonText: String,
        email: String,
        emailError: String?,
        passwordError: String?,
        loading: Boolean,
        onEmailChange: (Any?) -> Unit,
        onSubmit: Function2<*, *, Unit>,
        composer: Composer,
        changed: Int,
    ) {
        val submit = onSubmit as (String, String) -> Unit
        val content: @Composable () -> Unit = {
            var password by rememberSaveable { mutableStateOf("") }
            Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(title, style = MaterialTheme.typography.headlineSmall)
                // Mask 0x20/0x200 (0x80): ime Next, a no-op onImeAction (no transformation). Keyboard types 6 Email, 7 Password.
                TextInputField(email, { onEmailChange(it) }, Modifier.fillMaxWidth(), stringResource(R.string.auth_label_email), emailError,
                    0, 6, VisualTransformation.None, null, {}, currentComposer, 0, 0x2a0)
                TextInputField(password, { password = it }, Modifier.fillMaxWidth(), stringResource(R.string.auth_label_password), passwordError,
                    0, 7, PasswordVisualTransformation(), null, {}, currentComposer, 0, 0x220)
                Button(onClick = { submit(email, password) }, enabled = !loading, modifier = Modifier.fillMaxWidth()) {
                    if (loading) CircularProgressIndicator(Modifier.size(20.dp)) else Text(buttonText)
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** koin's Bundle.toExtras(owner): a destination's arguments as view model creation extras. */
    fun toExtras(bundle: Bundle, owner: ViewModelStoreOwner): CreationExtras? = C0.c_2.R(bundle, owner)

    /** The settings list's account header: signs in when signed out ([onClick]). */
    fun settingsHeader(state: SettingsState, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        composeWith(composer) {
            Column(modifier.clickable(onClick = onClick).padding(16.dp)) {
                Text(stringResource(com.norrelor.android.resources.R.string.settings_section_myAccount), style = MaterialTheme.typography.titleMedium)
                ComposeScreenLambda(state, 2).invoke(currentComposer, 0)
            }
        }

    /** The sign-in/out label's style (ComposeScreenLambda 2): the body style, Text's default. */
    @JvmStatic
    fun textStyleFor(typography: Typography, @Suppress("UNUSED_PARAMETER") composer: Composer): TextStyle = typography.bodyLarge

    /** The settings switches (autoplay, favourites at launch) and the export row; each reports its SettingsEvent. */
    fun settingsList(state: SettingsState, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) {
            Column(Modifier.fillMaxWidth()) {
                SettingsSwitch(stringResource(com.norrelor.android.resources.R.string.premium_explore_autoplay_title), state.autoplayEnabled) { onEvent(SettingsEvent.AutoplayToggled) }
                SettingsSwitch(stringResource(com.norrelor.android.resources.R.string.settings_toggle_favoritesAtLaunch), state.favoritesAtLaunch) { onEvent(SettingsEvent.FavoritesAtLaunchToggled) }
                if (state.isAddToPlaylistEnabled) {
                    Text(
                        stringResource(com.norrelor.android.resources.R.string.settings_export_to_playlist_desc),
                        Modifier.fillMaxWidth().clickable { onEvent(SettingsEvent.ExportClicked) }.padding(16.dp),
                    )
                }
            }
        }

    @Composable
    private fun SettingsSwitch(title: String, checked: Boolean, onToggle: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f))
            Switch(checked = checked, onCheckedChange = { onToggle() })
        }
    }

    /** The settings screen (app.settings.ui.SettingsScreen), as its restart lambda ScreenContent 0 calls it. */
    @JvmStatic
    fun SettingsScreenContent(
        state: SettingsState, onResume: Function0<*>, onEvent: Function1<*, *>, events: kotlinx.coroutines.flow.Flow<*>,
        padding: androidx.compose.foundation.layout.PaddingValues, onLogin: Function0<*>, onPremium: Function0<*>,
        onExport: Function0<*>, onContact: Function0<*>, onMusicService: Function0<*>, onPrivacy: Function0<*>,
        onTerms: Function0<*>, onDeleteAccount: Function0<*>, composer: Composer, changed: Int, changed1: Int,
    ) = composeWith(composer) {
        app.settings.ui.SettingsScreen(
            state, { onResume() }, onEvent as (Any?) -> Unit, events as kotlinx.coroutines.flow.Flow<app.playback3.ConsentAction>, padding,
            { onLogin() }, { onPremium() }, { onExport() }, { onContact() }, { onMusicService() }, { onPrivacy() },
            { onTerms() }, { onDeleteAccount() },
        )
    }

    /** Shows the clicked tab's page ([index] is the tab's ordinal). */
    suspend fun persistTabIndex(pager: PagerState, index: Int) = pager.animateScrollToPage(index)

    /**
     * A navigation item's click (ActionForwarder): opens [entry]'s start route the way the bar
     * does (navigateTo: back to the start destination, single top, saved state restored), then
     * hands the entry to [action].
     */
    fun navigateToEntry(navController: NavController, entry: KnownTypeEntry, action: (KnownTypeEntry) -> Unit) {
        navController.navigateTo(entry.id)
        action(entry)
    }
}
