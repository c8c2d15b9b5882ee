package app.player4

import app.catalog.CatalogApi
import app.catalog.PreferredStream
import app.media.resolveMediaItem
import app.log.Log2
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import app.player.AutomaticTransition
import app.catalog.ContentType2
import app.ui.toMediaKind
import autoplay.PlayableSourceBuilder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class PlayerController(
  internal val player: Player,
  private val repository: CatalogApi,
  externalScope: CoroutineScope,
  private val mediaSourceFactory: PlayableSourceBuilder
) {

  internal val dispatcher: CoroutineDispatcher = Dispatchers.Main

  init {
    externalScope.launch {
      runInDispatcher ({
        // collectLatest cancels a still-running handler when the next transition arrives. Only
        // AutomaticTransition re-prepares the player; every other transition is ignored here.
        repository.tracksFlowPublic.collectLatest { new_track ->
          when (new_track) {
            is AutomaticTransition -> {
              it.prepare()
            }

            else -> {

            }
          }
        }
      }, player)
    }
  }

  suspend fun play(mediaId: String, preferredStream: PreferredStream?) {
    Log2.logger.setTag("PlayerShared")
    Log2.logger.debug("Play requested for ${mediaId} and preferred stream: ${preferredStream}")
    withContext(dispatcher) {
      // Replaying the item that is already loaded and ready only resumes playback. A non-null
      // preferred stream always forces a fresh resolve.
      if (player.playbackState == Player.STATE_READY && (mediaId == player.currentMediaItem?.mediaId && preferredStream == null)) {
        awaitPlayerReady()
        return@withContext
      } else {
        val mediaItem = mediaSourceFactory.resolveMediaItem(mediaId, preferredStream)
        // When resolving fails, the current item stays loaded untouched.
        if (mediaItem != null) {
          runInDispatcher({
            it.setMediaItem(mediaItem)
            it.prepare()
            it.play()
          }, player)
        }
      }
    }
  }

  suspend fun reloadMediaSource(): MediaItem? {
    Log2.logger.setTag("PlayerShared")
    Log2.logger.debug("Media source reload requested")
    return withContext(dispatcher) {
      player.currentMediaItem
    }?.let {
      val mediaItem = mediaSourceFactory.resolveMediaItem(it.mediaId, null)
      if (mediaItem != null) {
        // Unlike play(), this swaps the source and prepares it without starting playback.
        runInDispatcher({ currentPlayer ->
          currentPlayer.setMediaItem(mediaItem, false)
          currentPlayer.prepare()
        }, player)
      }
      mediaItem
    }
  }

  /** The player's current item; read it on [dispatcher]. */
  fun currentMediaItem(): MediaItem? = player.currentMediaItem

  /** Reloads the current item's source; a finished download then plays from the local file. */
  suspend fun reloadCurrentItem() {
    reloadMediaSource()
  }

  /** The player's position in ms; read it on [dispatcher]. */
  fun readPosition(): Long = player.currentPosition

  /**
   * Replaces the player's items with the queue; an empty queue clears the playlist. An item that
   * is already playing stays current, where it is, when the queue holds it (a station picked in a
   * list plays, its list queued around it). A playing episode stays the player's only item: at its
   * end the playback service moves on where autoplay allows (PlaylistCollector, ResumeResolver).
   */
  suspend fun setMediaItems(items: List<MediaItem>) {
    runInDispatcher({
      val current = items.indexOfFirst { item -> item.mediaId == it.currentMediaItem?.mediaId }
      if (current < 0) it.setMediaItems(items) else if (items[current].mediaId.toMediaKind() != ContentType2.Chapter) it.setMediaItems(items, current, it.currentPosition)
    }, player)
  }

  suspend fun awaitPlayerReady() {
    runInDispatcher({
      player.play()
    }, player)
  }

  /**
   * Every player call goes through the Main dispatcher.
   */
  internal suspend fun runInDispatcher(block: suspend (Player) -> Unit, player: Player) {
    withContext(dispatcher) {
      block.invoke(player)
    }
  }
}
