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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.player.state.PlayerEvent
import app.player.state.SpeedCycle
import app.player3.PlaybackStateUpdater
import app.playerstate.ContentState
import app.playerstate.ExportState
import app.playerstate.PlayerScreenState
import app.playerstate.PodcastState
import app.playerstate.RadioState
import app.feed.data.ComposeHelpers
import com.bumptech.glide.GeneralUtils
import com.norrelor.android.resources.R
import kotlin.jvm.internal.Ref
import minified.composeWith
import ui.compose.AppComposables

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
    // The first commit's titles (ComposeHelpers.TrackTexts, a row's weighted column): the title, the subtitle and a
    // station's live track ("artist - title", refreshed every 5 s) or an episode's description. A tap opens the page.
    Row(Modifier.fillMaxWidth().clickable(onClick = onOpenDetails)) {
        ComposeHelpers.TrackTexts(metadata.title, metadata.subtitle, metadata.description, currentComposer, 0)
    }
    Spacer(Modifier.size(16.dp))
    // The first commit's seek bar: a podcast's while paused, a station's track progress while playing.
    GeneralUtils.RenderPlaybackState(Modifier.fillMaxWidth(), state.isPlaying, state.contentState, onEvent as (Any?) -> Unit, currentComposer, 0)
    // The first commit's controls panel: previous, play/pause, next, the rewind and skip-forward, the sleep
    // timer (outside a car), the favourite, a station's export button (where the config allows adding to a
    // playlist and a music service is linked) and the playing item's info (its page).
    val content = state.contentState
    AppComposables.PlayerControls(
        Modifier.fillMaxWidth(), state.hasPreviousItem, state.hasNextItem, state.isPlaying, content is RadioState, state.isFavorite,
        state.hasTimer, state.hasAddToPlaylist, (content as? RadioState)?.exportState ?: ExportState.NotIntegrated, onTimer, onOpenDetails,
        onEvent as (Any?) -> Unit, currentComposer, 0, 0,
    )
    // An episode's speed and its sheet, which the panel does not hold.
    if (content is PodcastState) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onEvent(SpeedCycle) }) { Text(content.playbackSpeed.label) }
            IconButton(onClick = { sheetShown.value = true }) {
                Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.common_label_more))
            }
        }
    }
}

/** The played part of an episode, or of a radio track where the player knows its length; else 0. */
private fun ContentState.progress(): Float = when (this) {
    is PodcastState -> (positionMillis.toFloat() / durationMillis.coerceAtLeast(1L)).coerceIn(0f, 1f)
    is RadioState -> positionMillis?.let { position -> durationMillis?.takeIf { it > 0 }?.let { (position.toFloat() / it).coerceIn(0f, 1f) } } ?: 0f
}
