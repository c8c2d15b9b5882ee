package ui

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.category.CategoryEffectAction
import app.chapter.ChapterItemDynamicState
import app.feed.data.Delete
import app.feed.data.Download
import app.model.MediaQuery
import app.offline4.DownloadState
import app.player.state.ActionExport
import app.player.state.ActionNext
import app.player.state.ActionPause
import app.player.state.ActionPrevious
import app.player.state.ChapterItemEvent
import app.player.state.LoginRequiredEvent
import app.player.state.Message
import app.player.state.PlayerEvent
import app.player.state.SeekAction
import app.player.state.SpeedCycle
import app.player.icons.IconButtonLambda
import app.player.ui.BackIconSingletons
import app.player.icons.SeekIconLambda
import app.player3.PlaybackStateUpdater
import app.player3.PlayerContent
import app.playerstate.ContentState
import app.playerstate.ExportState
import app.playerstate.PlayerScreenState
import app.playerstate.PodcastState
import app.playerstate.RadioState
import app.startup2.AppStartup
import com.bumptech.glide.GeneralUtilsTimePicker
import com.norrelor.android.resources.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import minified.composeWith

/**
 * The player screen (ScreenContentLambda 2) with an explicit composer. [onEvent] is
 * PlayerViewModel.onPlayerEvent; [onLinkService] opens the music services outside car and TV
 * (SwitchLambda 11); [onOpenDetails] opens the playing item's page (SwitchLambda 12).
 * [onNavigate26], [onNavigate27] and [onNavigateWithArg] are passed by the caller but nothing in
 * the state or the events leads to them.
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
        { onLogin() }, { onPremium() }, { onOpenDetails() })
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
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(Modifier.fillMaxWidth()) {
            // The first commit's back chevron (ComposeLambdas 0).
            IconButton(onClick = onClose) { BackIconSingletons.backIconLambda(currentComposer, 0) }
        }
        // Nothing but the close button until the first screen state is built.
        if (state == null) return@Column
        val metadata = state.metadataState
        // The first commit's cover (PlayerContent): the artwork with the progress over it, shown
        // while playing (PlaybackStateUpdater).
        val coverState = remember { mutableStateOf(false) }
        val playingState = remember { Ref.ObjectRef<MutableState<Boolean>>().apply { element = mutableStateOf(false) } }
        val progressState = rememberUpdatedState(state.contentState.progress())
        LaunchedEffect(state.isPlaying, metadata) {
            playingState.element.value = state.isPlaying
            PlaybackStateUpdater(coverState, playingState, metadata).update()
        }
        Box(Modifier.fillMaxWidth(0.8f)) {
            remember(metadata) { PlayerContent(metadata, coverState, playingState, progressState) }(currentComposer, 0)
        }
        Spacer(Modifier.size(16.dp))
        Text(
            metadata.title,
            modifier = Modifier.clickable(onClick = onOpenDetails),
            style = MaterialTheme.typography.titleLarge,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        metadata.subtitle?.let { Text(it, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis) }
        // A station's live track ("artist - title", refreshed every 5 s), an episode's description.
        metadata.description?.let { Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis) }
        Spacer(Modifier.size(16.dp))
        (state.contentState as? PodcastState)?.let { SeekBar(it, !state.isAudioAdPlaying, onEvent) }
        Controls(state, onEvent)
        Actions(state, details, onEvent, onLinkService)
        // The premium offer shows its price to users without premium.
        val price = state.premiumPrice
        if (!state.isPremium && price != null) {
            TextButton(onClick = onPremium) { Text(stringResource(R.string.settings_button_goPremium, price)) }
        }
    }
}

/**
 * The sleep timer (J61), which the player offers outside a car (hasTimer): the first commit's click
 * (CategoryEffectAction 6) asks for the notification permission that the timer's service needs; the
 * answer opens the picker (GeneralUtils.ShowTimePickerDialog), whose choice starts the timer
 * (AppStartup's timer kind).
 */
@Composable
private fun SleepTimerButton() {
    val context = LocalContext.current
    val pickerVisible = remember { mutableStateOf(false) }
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { pickerVisible.value = true }
    val onClick = remember(context, permission) { CategoryEffectAction(context, permission, pickerVisible, 6) }
    TextButton(onClick = onClick) { Text(stringResource(R.string.timer)) }
    if (pickerVisible.value) {
        @Suppress("UNCHECKED_CAST")
        val onTimeSelected = remember(context) { AppStartup(context, 1) as (Any?) -> Unit }
        GeneralUtilsTimePicker.ShowTimePickerDialog({ pickerVisible.value = false }, onTimeSelected, currentComposer, 0)
    }
}

/** The played part of an episode, or of a radio track where the player knows its length; else 0. */
private fun ContentState.progress(): Float = when (this) {
    is PodcastState -> (positionMillis.toFloat() / durationMillis.coerceAtLeast(1L)).coerceIn(0f, 1f)
    is RadioState -> positionMillis?.let { position -> durationMillis?.takeIf { it > 0 }?.let { (position.toFloat() / it).coerceIn(0f, 1f) } } ?: 0f
}

/** The podcast's position; the seek is sent when the drag ends, as a fraction of the duration. */
@Composable
private fun SeekBar(content: PodcastState, enabled: Boolean, onEvent: (PlayerEvent) -> Unit) {
    val duration = content.durationMillis.coerceAtLeast(1L)
    var dragged by remember { mutableStateOf<Float?>(null) }
    Slider(
        value = dragged ?: (content.positionMillis.toFloat() / duration).coerceIn(0f, 1f),
        onValueChange = { dragged = it },
        onValueChangeFinished = {
            dragged?.let { onEvent(SeekAction(it)) }
            dragged = null
        },
        enabled = enabled,
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
private fun Controls(state: PlayerScreenState, onEvent: (PlayerEvent) -> Unit) {
    val isPodcast = state.contentState is PodcastState
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { onEvent(ActionPrevious) }, enabled = state.hasPreviousItem) {
            Icon(painterResource(R.drawable.ic_mini_player_previous), contentDescription = null)
        }
        // The first commit's rewind and skip-forward buttons (SeekIconLambda 0 and 1).
        if (isPodcast) remember(onEvent) { SeekIconLambda(0, onEvent) }(currentComposer, 0)
        if (state.isLoading) {
            CircularProgressIndicator(Modifier.size(48.dp))
        } else {
            IconButton(onClick = { onEvent(ActionPause) }, modifier = Modifier.size(64.dp)) {
                Icon(
                    painterResource(if (state.isPlaying) R.drawable.ic_mini_player_pause else R.drawable.ic_mini_player_play),
                    contentDescription = stringResource(R.string.widget_play_pause),
                )
            }
        }
        if (isPodcast) remember(onEvent) { SeekIconLambda(1, onEvent) }(currentComposer, 0)
        IconButton(onClick = { onEvent(ActionNext) }, enabled = state.hasNextItem) {
            Icon(painterResource(R.drawable.ic_mini_player_next), contentDescription = null)
        }
    }
}

/** Favourite, and per content: speed and download for podcasts, the track export for radio. */
@Composable
private fun Actions(
    state: PlayerScreenState,
    details: ChapterItemDynamicState?,
    onEvent: (PlayerEvent) -> Unit,
    onLinkService: () -> Unit,
) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
        if (state.hasTimer) SleepTimerButton()
        // The first commit's favourite button (IconButtonLambda 1), which has no label of its own:
        // it takes the car's favourite action's.
        val favoriteLabel = stringResource(
            if (state.isFavorite) R.string.automotive_customAction_favorites_remove else R.string.automotive_customAction_favorites_add,
        )
        Box(Modifier.semantics { contentDescription = favoriteLabel }) {
            remember(state.isFavorite, onEvent) { IconButtonLambda(state.isFavorite, onEvent, 1) }(currentComposer, 0)
        }
        when (val content = state.contentState) {
            is PodcastState -> {
                TextButton(onClick = { onEvent(SpeedCycle) }) { Text(content.playbackSpeed.label) }
                val downloadState = details?.chapterDownloadState?.downloadState
                when {
                    details?.isDownloaded == true -> IconButton(onClick = { onEvent(ChapterItemEvent(Delete(state.permalink))) }) {
                        Icon(painterResource(R.drawable.ic_player_delete_chapter), contentDescription = stringResource(R.string.delete_download))
                    }
                    downloadState == DownloadState.Downloading ->
                        Icon(painterResource(R.drawable.ic_player_download_in_progress), contentDescription = null)
                    else -> IconButton(onClick = { onEvent(ChapterItemEvent(Download(state.permalink))) }) {
                        Icon(
                            painterResource(R.drawable.ic_player_download_chapter),
                            contentDescription = stringResource(R.string.podcast_button_downloadEpisode),
                        )
                    }
                }
            }
            is RadioState -> if (state.hasAddToPlaylist) {
                when (content.exportState) {
                    ExportState.Loading -> CircularProgressIndicator(Modifier.size(24.dp))
                    // Without a linked service the export offers to link one.
                    ExportState.NotIntegrated -> IconButton(onClick = onLinkService) {
                        Icon(painterResource(R.drawable.ic_player_export_playlist), contentDescription = stringResource(R.string.automotive_customAction_export_setup))
                    }
                    ExportState.Spotify -> IconButton(onClick = { onEvent(ActionExport) }) {
                        Icon(painterResource(R.drawable.ic_player_spotify_export), contentDescription = stringResource(R.string.automotive_customAction_export_spotify), tint = Color.Unspecified)
                    }
                    ExportState.Deezer -> IconButton(onClick = { onEvent(ActionExport) }) {
                        Icon(painterResource(R.drawable.ic_player_deezer_export), contentDescription = stringResource(R.string.automotive_customAction_export_deezer), tint = Color.Unspecified)
                    }
                }
            }
        }
    }
}
