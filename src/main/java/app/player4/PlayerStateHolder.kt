/*
 * Turns the player's listener callbacks into a state snapshot in stateFlow and into three event
 * streams: media item transitions, error kinds and position-discontinuity reasons. Snapshot
 * updates happen synchronously inside each callback, and flow emissions run in coroutines launched
 * on externalScope so the callback never suspends. The same objects are also exposed through the
 * CatalogApi properties, so collectors of the public names see every emission.
 */
package app.player4

import app.catalog.CatalogApi
import app.log.Log2
import androidx.media3.common.Player.Events
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Player.Listener as PlayerListener
import androidx.media3.common.Player.PositionInfo
import app.player.AutomaticTransition
import app.player.PlaybackErrorKind
import app.player.PlaybackSpeed
import app.player.PlayerState2
import app.player.PolicyAll
import app.player.PolicyNone
import app.player.Transition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import playback.PlaybackState2

class PlayerStateHolder(private val externalScope: CoroutineScope): PlayerListener, CatalogApi {

  /**
   * Created with no replay or buffer, so a Transition emitted while nobody collects is dropped
   * rather than queued.
   */
  val tracksFlow = MutableSharedFlow<Transition>()
  override val tracksFlowPublic = tracksFlow
  val errorFlow = MutableSharedFlow<PlaybackErrorKind>()
  override val errorFlowPublic = errorFlow
  val positionFlow = MutableSharedFlow<Int>()
  override val positionFlowPublic = positionFlow
  /**
   * Placeholder snapshot used until the first callback arrives: no item, idle, position and
   * duration zero.
   */
  val stateFlowMutable = MutableStateFlow(PlayerState2(
    contentPermalink = null,
    playbackState = PlaybackState2.Idle,
    isPlaying = false,
    isAd = false,
    playbackSpeed = PlaybackSpeed.Normal,
    position = 0,
    duration = 0
  ))
  override val stateFlow = stateFlowMutable

  override fun onMediaItemTransition(mediaItem: MediaItem?, @Player.MediaItemTransitionReason reason: Int) {
    Log2.logger.setTag("DalvoniaDebug")
    Log2.logger.debug("onMediaItemTransition: ${reason}")
    Log2.logger.setTag("DalvoniaDebug")
    Log2.logger.debug("onMediaItemTransition: mediaItemId: ${mediaItem?.mediaId}")
    // This update runs before the launch below, so the state snapshot from onEvents, which
    // follows this callback, always lands after it.
    if (mediaItem != null) {
      mediaItem.mediaId?.let {
        // Marks the new item as idle and not playing, so it never shows the previous item's Ready
        // state before onEvents refreshes the snapshot.
        stateFlow.value = stateFlow.value.copy(
          contentPermalink = it,
          playbackState = PlaybackState2.Idle,
          isPlaying = false
        )
      }
    }
    externalScope.launch {
      // Automatic advances carry the new item, and playlist replacement maps to PolicyAll. Other
      // reasons, such as seeks or repeats, emit nothing.
      when (reason) {
        Player.MEDIA_ITEM_TRANSITION_REASON_AUTO -> {
          tracksFlow.emit(AutomaticTransition(mediaItem))
        }
        Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED -> {
          tracksFlow.emit(PolicyAll.INSTANCE)
        }
        else -> {

        }
      }
    }
  }

  override fun onEvents(player: Player, events: Events) {
    // Only these four events rebuild the whole snapshot. Event batches without any of them are
    // just logged, one entry per index.
    if (events.containsAny(
        Player.EVENT_MEDIA_METADATA_CHANGED,
        Player.EVENT_IS_PLAYING_CHANGED,
        Player.EVENT_PLAYBACK_STATE_CHANGED,
        Player.EVENT_POSITION_DISCONTINUITY
      )) {
      var newState = stateFlow.value
      newState = newState.copy(
        contentPermalink = player.currentMediaItem?.mediaId ?: stateFlow.value.contentPermalink
      )
      newState = newState.copy(
        playbackState = when(player.playbackState) {
          Player.STATE_READY -> {
            PlaybackState2.Ready
          }
          Player.STATE_BUFFERING -> {
            PlaybackState2.Buffering
          }

          Player.STATE_ENDED -> {
            PlaybackState2.Ended
          }
          Player.STATE_IDLE -> {
            PlaybackState2.Idle
          }
          else -> {
            PlaybackState2.Idle
          }
        }
      )
      newState = newState.copy(
        isPlaying = player.isPlaying
      )
      newState = newState.copy(
        isAd = player.isPlayingAd
      )
      newState = newState.copy(
        position = player.currentPosition
      )
      // Copied as-is, so an unknown duration arrives as the media3 unset-time constant rather than
      // zero.
      newState = newState.copy(
        duration = player.duration
      )
      Log2.logger.setTag("PlayerState")
      Log2.logger.debug(newState.toString())
      stateFlow.value = newState
    }
    else {
      for (i in 0 until events.size()) {
        Log2.logger.setTag("PlayerStateEvent_${i}")
        Log2.logger.debug(events.get(i).toString())
      }
    }
    // Launched for any batch that contains a transition, after the coroutine launched by
    // onMediaItemTransition for that same change.
    externalScope.launch {
      if (events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION)) {
        tracksFlow.emit(PolicyNone.INSTANCE)
      }
    }
  }

  override fun onPlayerError(error: PlaybackException) {
    Log2.logger.setTag("ExoPlayerError")
    Log2.logger.error("Error code: ${error.errorCode}")
    externalScope.launch {
      // Connection timeouts are deliberately not reported. A bad HTTP status maps to Source, and
      // errorFlowPublic is the same flow object as errorFlow.
      when(error.errorCode) {
        PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> {
          errorFlow.emit(PlaybackErrorKind.BehindLiveWindow)
        }
        PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> {
          // connection timeouts are not reported
        }
        PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> {
          errorFlowPublic.emit(PlaybackErrorKind.Source)
        }
        else -> {
          errorFlow.emit(PlaybackErrorKind.Other)
        }
      }
    }
  }

  override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    var newState = stateFlow.value
    newState = newState.copy(
      playbackSpeed = PlaybackSpeed.entries.firstOrNull { it.speed == playbackParameters.speed } ?: PlaybackSpeed.Normal
    )
    Log2.logger.setTag("PlaybackParameters")
    Log2.logger.debug(newState.toString())
    stateFlow.value = newState
  }

  override fun onPositionDiscontinuity(
    oldPosition: PositionInfo,
    newPosition: PositionInfo,
    reason: Int
  ) {
    externalScope.launch {
      // Only the discontinuity reason is emitted; the old and new positions are not forwarded.
      positionFlow.emit(reason)
    }
  }
}
