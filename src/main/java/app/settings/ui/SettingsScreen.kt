package app.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.navigation.NavAction
import app.playback3.ConsentAction
import app.playback3.PlayAction
import app.settings.state.SettingsState
import app.settings.state.UserState
import app.settings.ui2.SettingsEvent
import com.norrelor.android.resources.R
import kotlinx.coroutines.flow.Flow

/**
 * The settings route: account, premium, the two switches, export and music services, contact,
 * privacy, terms, account deletion and the app's version. [onResume] runs each time the screen
 * resumes; a PlayAction from [events] (a setting that needs premium) opens the premium screen.
 */
@Composable
fun SettingsScreen(
    state: SettingsState,
    onResume: () -> Unit,
    onEvent: (SettingsEvent) -> Unit,
    events: Flow<ConsentAction>,
    padding: PaddingValues,
    onLogin: NavAction,
    onPremium: NavAction,
    onExport: NavAction,
    onContact: () -> Unit,
    onMusicService: NavAction,
    onPrivacy: NavAction,
    onTerms: NavAction,
    onDeleteAccount: NavAction,
) {
    LifecycleResumeEffect(Unit) {
        onResume()
        onPauseOrDispose {}
    }
    LaunchedEffect(events) {
        events.collect { if (it is PlayAction) onPremium() }
    }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = padding) {
        item { SectionTitle(stringResource(R.string.settings_section_myAccount)) }
        if (state.userState is UserState.LoggedOut) {
            item { Row(stringResource(R.string.auth_button_login), onClick = onLogin) }
        }
        if (state.isPremiumAvailable && !state.isPremiumApp) {
            item { Row(stringResource(R.string.settings_button_goPremium), state.premiumPrice, onClick = onPremium) }
        }
        item { SectionTitle(stringResource(R.string.settings_section_features)) }
        item {
            SwitchRow(stringResource(R.string.premium_explore_autoplay_title), state.autoplayEnabled) {
                onEvent(SettingsEvent.AutoplayToggled)
            }
        }
        item {
            SwitchRow(stringResource(R.string.settings_toggle_favoritesAtLaunch), state.favoritesAtLaunch) {
                onEvent(SettingsEvent.FavoritesAtLaunchToggled)
            }
        }
        if (state.isAddToPlaylistEnabled) {
            item { Row(stringResource(R.string.settings_export_to_playlist_desc), onClick = onExport) }
        }
        if (state.supportsMusicServiceLinking) {
            item { Row(stringResource(R.string.settings_action_export_link), onClick = onMusicService) }
        }
        item { SectionTitle(stringResource(R.string.settings_section_myApp)) }
        item { Row(stringResource(R.string.settings_contact), state.contact, onClick = onContact) }
        item { Row(stringResource(R.string.settings_action_privacyPolicy), onClick = onPrivacy) }
        item { Row(stringResource(R.string.settings_action_termsOfUse), onClick = onTerms) }
        if (state.userState is UserState.LoggedIn) {
            item { Row(stringResource(R.string.delete_account_title), onClick = onDeleteAccount) }
        }
        item { Row(stringResource(R.string.settings_info_appVersion), state.appVersion, onClick = null) }
    }
}

@Composable
private fun SectionTitle(title: String) {
    ListItem(headlineContent = { Text(title) })
    HorizontalDivider()
}

@Composable
private fun Row(title: String, value: String? = null, onClick: (() -> Unit)?) {
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = value?.let { { Text(it) } },
        modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier,
    )
}

@Composable
private fun SwitchRow(title: String, checked: Boolean, onToggle: () -> Unit) {
    ListItem(
        headlineContent = { Text(title) },
        trailingContent = { Switch(checked, { onToggle() }) },
        modifier = Modifier.clickable(onClick = onToggle),
    )
}
