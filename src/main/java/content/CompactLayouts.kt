package content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.player.icons.IconButtonLambda
import app.player.icons.SeekIconLambda
import app.player.state.ActionNext
import app.player.state.ActionPause
import app.player.state.ActionPrevious
import app.player.state.PlayerEvent
import app.player.state.SpeedCycle
import app.player3.PlaybackStateUpdater
import app.playerstate.ContentState
import app.playerstate.ExportState
import app.playerstate.PlayerScreenState
import app.playerstate.PodcastState
import app.playerstate.RadioState
import com.bumptech.glide.GeneralUtils
import com.norrelor.android.resources.R
import kotlin.jvm.internal.Ref
import minified.composeWith
import ui.compose.a_2

/**
 * The player's body on a phone-sized window, which the first commit's ComposeHelpers.adaptiveContent picks
 * (components.CommonComposables.wideContent on a wide one), drawn by app.ui.navigation.NorreLorScaffold over
 * the backdrop in [modifier] (the scaffold's padding and layer). [onEvent] takes the player's events,
 * [onTertiaryAction] opens the playing item's page, [onSecondaryAction] is the sleep timer's click and
 * [thirdToggle] the episode sheet's (sheets.PlayerSheet) shown flag. Its close button (the first commit's back
 * chevron, app.player.ui.BackIconSingletons) is [onPrimaryAction]: the player's top bar draws none.
 * [contentPadding] is already in [modifier]; [firstToggle] (the screen's content-shown flag) and [secondToggle]
 * (its initialized flag, which the screen sets) are read by nothing it draws.
 */
object CompactLayouts {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun compactContent(
        modifier: Modifier,
        state: PlayerScreenState?,
        onEvent: Function1<*, *>,
        contentPadding: PaddingValues,
        onPrimaryAction: Function0<*>,
        firstToggle: MutableState<Any?>,
        secondToggle: MutableState<Any?>,
        thirdToggle: MutableState<Any?>,
        onSecondaryAction: Function0<*>,
        onTertiaryAction: Function0<*>,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer) {
        // NorreLorScaffold draws the body only once the player's state is there.
        val playerState = state!!
        val events = onEvent as (PlayerEvent) -> Unit
        Column(modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            ArtworkPane(playerState, onPrimaryAction as () -> Unit)
            Spacer(Modifier.size(16.dp))
            ControlsPane(playerState, events, thirdToggle, onSecondaryAction as () -> Unit, onTertiaryAction as () -> Unit)
        }
    }
}

/** The body's upper half: the close button and the cover (the first commit's app.player3.PlayerContent). */
@Composable
internal fun ArtworkPane(state: PlayerScreenState, onClose: () -> Unit) {
    Row(Modifier.fillMaxWidth()) {
        IconButton(onClick = onClose) { app.player.ui.BackIconSingletons.backIconLambda.invoke(currentComposer, 0) }
    }
    val metadata = state.metadataState
    // The first commit's cover (app.player3.PlayerContent): the artwork with the progress over
    // it, shown while playing (PlaybackStateUpdater).
    val coverState = remember { mutableStateOf(false) }
    val playingState = remember { Ref.ObjectRef<MutableState<Boolean>>().apply { element = mutableStateOf(false) } }
    val progressState = rememberUpdatedState(state.contentState.progress())
    LaunchedEffect(state.isPlaying, metadata) {
        playingState.element.value = state.isPlaying
        PlaybackStateUpdater(coverState, playingState, metadata).update()
    }
    Box(Modifier.fillMaxWidth(0.8f)) {
        remember(metadata) { app.player3.PlayerContent(metadata, coverState, playingState, progressState) }(currentComposer, 0)
    }
}

/** The body's lower half: the titles, the seek bar, the controls and the actions. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ControlsPane(
    state: PlayerScreenState,
    onEvent: (PlayerEvent) -> Unit,
    sheetShown: MutableState<Any?>,
    onTimer: () -> Unit,
    onOpenDetails: () -> Unit,
) {
    val metadata = state.metadataState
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
    // The first commit's seek bar: a podcast's while paused, a station's track progress while playing.
    GeneralUtils.RenderPlaybackState(Modifier.fillMaxWidth(), state.isPlaying, state.contentState, onEvent as (Any?) -> Unit, currentComposer, 0)
    Controls(state, onEvent)
    Actions(state, onEvent, sheetShown, onTimer)
}

/** The played part of an episode, or of a radio track where the player knows its length; else 0. */
private fun ContentState.progress(): Float = when (this) {
    is PodcastState -> (positionMillis.toFloat() / durationMillis.coerceAtLeast(1L)).coerceIn(0f, 1f)
    is RadioState -> positionMillis?.let { position -> durationMillis?.takeIf { it > 0 }?.let { (position.toFloat() / it).coerceIn(0f, 1f) } } ?: 0f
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

/**
 * The sleep timer (outside a car), the favourite, and per content: the speed and the episode's
 * sheet for podcasts, the track export for radio (with no linked service, the top bar offers to link one).
 */
@Composable
private fun Actions(state: PlayerScreenState, onEvent: (PlayerEvent) -> Unit, sheetShown: MutableState<Any?>, onTimer: () -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
        if (state.hasTimer) TextButton(onClick = onTimer) { Text(stringResource(R.string.timer)) }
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
                IconButton(onClick = { sheetShown.value = true }) {
                    Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.common_label_more))
                }
            }
            // The first commit's export button (AppComposables.ExportButton: the service's icon, which
            // sends ActionExport, spinning while the export runs), which has no label of its own: it
            // takes the car's export action's.
            is RadioState -> if (state.hasAddToPlaylist && content.exportState != ExportState.NotIntegrated) {
                val exportLabel = when (content.exportState) {
                    ExportState.Deezer -> stringResource(R.string.automotive_customAction_export_deezer)
                    else -> stringResource(R.string.automotive_customAction_export_spotify)
                }
                Box(Modifier.semantics { contentDescription = exportLabel }) {
                    a_2.ExportButton(state.hasAddToPlaylist, content.exportState, onEvent as (Any?) -> Unit, {}, currentComposer, 0)
                }
            }
        }
    }
}
