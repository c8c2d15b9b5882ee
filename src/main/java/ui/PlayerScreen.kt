package ui

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.chapter.ChapterItemDynamicState
import app.model.MediaQuery
import app.player.state.LoginRequiredEvent
import app.player.state.Message
import app.player.state.PlayerEvent
import app.playerstate.ExportState
import app.playerstate.PlayerScreenState
import app.playerstate.RadioState
import app.startup2.AppStartup
import app.ui.dialog.DialogComposable
import app.ui.navigation.NorreLorScaffold
import com.bumptech.glide.GeneralUtilsTimePicker
import com.norrelor.android.resources.R
import kotlinx.coroutines.flow.Flow
import minified.composeWith

/**
 * The player screen (ScreenContentLambda 2) with an explicit composer. [onEvent] is
 * PlayerViewModel.onPlayerEvent; [onLinkService] opens the music services outside car and TV
 * (SwitchLambda 11); [onOpenDetails] opens the playing item's page (SwitchLambda 12);
 * [onNavigateWithArg] opens a route in the player's place (the sheet's show: its podcast page).
 * [onNavigate26] and [onNavigate27] are passed by the caller but nothing in the state or the
 * events leads to them.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun UiFunctions.playerScreen(
    state: PlayerScreenState?,
    details: ChapterItemDynamicState?,
    onEvent: Function1<*, *>,
    events: Flow<Any?>,
    mediaQueries: Flow<Any?>,
    onLinkService: Function0<*>,
    onClose: Function0<*>,
    onLogin: Function0<*>,
    onPremium: Function0<*>,
    onNavigate26: Function0<*>,
    onNavigateWithArg: Function1<*, *>,
    onOpenDetails: Function0<*>,
    onNavigate27: Function0<*>,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeWith(composer) {
    PlayerScreen(state, details, onEvent as (PlayerEvent) -> Unit, events, mediaQueries, { onLinkService() }, { onClose() },
        { onLogin() }, { onPremium() }, { onOpenDetails() }) { permalink ->
        (onNavigateWithArg as (Any?) -> Unit)("podcast/" + com.bumptech.glide.c_2.y(permalink as String))
    }
}

@Composable
private fun PlayerScreen(
    state: PlayerScreenState?,
    details: ChapterItemDynamicState?,
    onEvent: (PlayerEvent) -> Unit,
    events: Flow<Any?>,
    mediaQueries: Flow<Any?>,
    onLinkService: () -> Unit,
    onClose: () -> Unit,
    onLogin: () -> Unit,
    onPremium: () -> Unit,
    onOpenDetails: () -> Unit,
    onOpenRoute: (Any?) -> Unit,
) {
    val context = LocalContext.current
    // The view model's one-off events: a message becomes a toast, a sign-in request opens sign in.
    LaunchedEffect(events) {
        events.collect { event ->
            when (event) {
                is Message -> Toast.makeText(context, event.messageRes, Toast.LENGTH_LONG).show()
                LoginRequiredEvent -> onLogin()
            }
        }
    }
    // The playback errors the service reports, as toasts.
    LaunchedEffect(mediaQueries) {
        mediaQueries.collect { error ->
            (error as? MediaQuery)?.query?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
        }
    }
    // The sleep timer (J61): the body's timer click (CategoryEffectAction 6) asks for the
    // notification permission that the timer's service needs; the answer opens the picker
    // (GeneralUtils.ShowTimePickerDialog), whose choice starts the timer (AppStartup's timer kind).
    val pickerVisible = remember { mutableStateOf<Any?>(false) }
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { pickerVisible.value = true }
    // Once the body has started (initialized), its layer (SwitchLambda 19) fades in from 0 and
    // scales in from 0.8. The episode sheet's shown flag and state.
    val initialized = remember { mutableStateOf<Any?>(false) }
    val fadeIn = animateFloatAsState(if (initialized.value == true) 1f else 0f, spring(stiffness = 200f), label = "InitialFadeInAnimation")
    val scaleIn = animateFloatAsState(if (initialized.value == true) 1f else 0.8f, spring(stiffness = 200f), label = "InitialScaleInAnimation")
    val contentShown = remember { mutableStateOf<Any?>(false) }
    val sheetShown = remember { mutableStateOf<Any?>(false) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // mainScreen's scaffold (app.ui.dialog.DialogComposable): its top bar's back chevron closes the
    // player and its title holds the offers, where mainScreen's TopBarContent offers premium.
    DialogComposable.scaffold(
        null, onClose, 0L, 0L, null, null, { composer: Composer, _: Int -> composeWith(composer) { if (state != null) Offers(state, onLinkService, onPremium) } }, null,
        { scope: Any?, padding: Any?, composer: Composer, _: Int ->
            // The first commit's player (NorreLorScaffold): the backdrop, the body and the sheet.
            NorreLorScaffold(
                state, fadeIn, scaleIn, onEvent as (Any?) -> Unit, onClose, contentShown, initialized, sheetShown, context, permission,
                onOpenDetails, sheetState, details ?: ChapterItemDynamicState(false, 0, false, null), onOpenRoute, pickerVisible,
            ).invoke(scope as BoxScope, padding as PaddingValues, composer, 0)
        },
        currentComposer, 0, 53,
    )
    if (pickerVisible.value == true) {
        @Suppress("UNCHECKED_CAST")
        val onTimeSelected = remember(context) { AppStartup(context, 1) as (Any?) -> Unit }
        GeneralUtilsTimePicker.ShowTimePickerDialog({ pickerVisible.value = false }, onTimeSelected, currentComposer, 0)
    }
}

/**
 * What the first commit's player body does not offer: the premium offer with its price, to users
 * without premium, and, where a station's track export has no linked service, the link to one.
 */
@Composable
private fun Offers(state: PlayerScreenState, onLinkService: () -> Unit, onPremium: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        val radio = state.contentState as? RadioState
        if (state.hasAddToPlaylist && radio?.exportState == ExportState.NotIntegrated) {
            IconButton(onClick = onLinkService) {
                Icon(painterResource(R.drawable.ic_player_export_playlist), contentDescription = stringResource(R.string.automotive_customAction_export_setup))
            }
        }
        val price = state.premiumPrice
        if (!state.isPremium && price != null) {
            TextButton(onClick = onPremium) { Text(stringResource(R.string.settings_button_goPremium, price)) }
        }
    }
}
