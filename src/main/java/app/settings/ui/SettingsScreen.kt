package app.settings.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.compose.dialog.ScreenContentLambda
import app.dispatch3.ComposeLambda
import androidx.compose.foundation.lazy.LazyItemScope
import app.settings.ComposableHolder
import exportsettings.ExportState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.navigation.NavAction
import app.playback3.AddDeviceSubmitted
import app.playback3.CloseAction
import app.playback3.ConsentAction
import app.playback3.PlayAction
import app.proxy.SettingsMyAppSection
import app.settings.SettingsSectionContent
import app.settings.SettingsViewModel
import app.settings.state.SettingsState
import app.settings.state.UserState
import app.settings.ui2.SettingsEvent
import app.settings.ui2.SettingsSection
import app.settings.ui2.PremiumExplore2Content
import app.settings.ui2.premiumExploreHeaderItem
import app.ui.compose2.renderTextRow
import app.norrelor.ui.AppUtils
import menu.RedirectItem
import com.norrelor.android.resources.R
import kotlinx.coroutines.flow.Flow
import actions.PairAction
import org.koin.androidx.compose.koinViewModel

/**
 * The settings route: account (login, or logout when signed in), the first commit's premium row
 * and features (PremiumExploreContent: no ads, export, autoplay; the premium sheet they open is the
 * premium screen), music services (linking one, or the
 * linked one and its unlink after a confirmation), the first commit's "My app" section
 * (SettingsMyAppSection: add device, favourites at launch, the app's version), then the first
 * commit's SettingsSectionContent: contact, subscription, privacy (and, where GDPR applies, the
 * consent notice), terms and account deletion. Its contact row shows the address and takes no
 * click, so [onContact] goes unused. [onResume]
 * runs each time the screen resumes; from [events], a PlayAction (a setting that needs premium) opens the premium screen and a
 * CloseAction closes the add-device dialog.
 */
@Composable
fun SettingsScreen(
    state: SettingsState,
    onResume: () -> Unit,
    onEvent: (Any?) -> Unit,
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
    var addDevice by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(events) {
        events.collect {
            when (it) {
                PlayAction -> onPremium()
                CloseAction -> addDevice = false
                else -> Unit
            }
        }
    }
    val showPremiumSheet = remember { mutableStateOf(false) }
    if (showPremiumSheet.value) {
        LaunchedEffect(Unit) { showPremiumSheet.value = false; onPremium() }
    }
    var confirmUnlink by rememberSaveable { mutableStateOf(false) }
    if (confirmUnlink) {
        AlertDialog(
            onDismissRequest = { confirmUnlink = false },
            text = { ComposableHolder.unlinkConfirmContent.invoke(currentComposer, 0) },
            confirmButton = {
                TextButton(onClick = { confirmUnlink = false; onEvent(SettingsEvent.UnlinkConfirmed) }) {
                    Text(stringResource(R.string.settings_action_export_unlink))
                }
            },
        )
    }
    if (addDevice) {
        AddDeviceDialog(state, onSubmit = { onEvent(AddDeviceSubmitted(it)) }, onDismiss = { addDevice = false })
    }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = padding) {
        // The account header (ComposeLambda 3): login when signed out, logout when signed in.
        val onAccount: () -> Unit = if (state.userState.loggedIn) {
            { onEvent(SettingsEvent.LogoutClicked) }
        } else {
            { onLogin() }
        }
        item(content = ComposeLambda(3, state, onAccount) as @Composable LazyItemScope.() -> Unit)
        // The first commit's premium row and its features (no ads, export, autoplay); the premium
        // sheet they open is the premium screen, and the export row's event opens the export page.
        premiumExploreHeaderItem(state, onEvent, showPremiumSheet)
        item { AppUtils.sectionTitle(stringResource(R.string.settings_section_features), Modifier, currentComposer, 0) }
        item { PremiumExplore2Content(state, { if (it == SettingsEvent.ExportClicked) onExport() else onEvent(it) }, showPremiumSheet) }
        if (state.supportsMusicServiceLinking) {
            val linked = state.connectedMusicService
            if (linked == null) {
                item { renderTextRow(null, RedirectItem(onMusicService), stringResource(R.string.settings_action_export_link)) }
            }
            // Both services' logos, or the linked one with its unlink action (ScreenContentLambda 1).
            item {
                val rowModifier = Modifier.fillMaxWidth().clickable { if (linked == null) onMusicService() else confirmUnlink = true }.padding(16.dp)
                AnimatedContent(linked, rowModifier) { service ->
                    ScreenContentLambda(ExportState(showUnlink = service != null), 1).invoke(this, service, currentComposer, 0)
                }
            }
        }
        // The first commit's "My app" section: the general rows (add device, favourites at launch,
        // the app's version).
        item { SettingsMyAppSection(state, { addDevice = true }, onEvent, currentComposer, 0) }
        item {
            // The first commit's support and legal rows: contact, subscription, privacy policy, the
            // consent notice again where GDPR applies (SwitchLambda 4), terms and account deletion.
            val settings: SettingsViewModel = koinViewModel()
            val context = LocalContext.current
            val showConsent = remember(settings, context) { PairAction(4, settings, context) }
            SettingsSection {
                SettingsSectionContent(state.manageSubscriptionAction, onPrivacy, state, { showConsent() }, onTerms, onDeleteAccount)(this)
            }
        }
    }
}

/** The code a TV or car shows, sent with [onSubmit]; the input error and loading come from the state. */
@Composable
private fun AddDeviceDialog(state: SettingsState, onSubmit: (String) -> Unit, onDismiss: () -> Unit) {
    var code by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.settings_action_addDevice)) },
        text = {
            OutlinedTextField(
                code,
                { code = it },
                label = { Text(stringResource(R.string.auth_loginWithMobile_label_loginCode)) },
                singleLine = true,
                isError = state.addDeviceState.inputError != null,
                supportingText = state.addDeviceState.inputError?.let { { Text(it) } },
            )
        },
        confirmButton = {
            TextButton(onClick = { onSubmit(code) }, enabled = !state.addDeviceState.isLoading) {
                Text(stringResource(R.string.settings_action_addDevice))
            }
        },
    )
}
