/*
 * Wires up playback when the service is constructed: init starts separate coroutines on the
 * external scope, and each collector is handed this service so it can reach the player,
 * repositories and logger. Errors from the catalog API's error flow go to a StreamErrorHandler,
 * and the dispatcher's queue is mirrored into the player's media items. Because each collector
 * runs in its own launch, one that suspends indefinitely does not block the others.
 */
package app.playback8

import android.content.Context
import app.config.AppConfig
import app.player4.PlayerController
import app.playback8.PlaybackStatsCollector
import autoplay.AlternativeSelector
import autoplay.ContinuityRepository
import autoplay.NetworkRepository
import catalog.CatalogApi
import dispatch.Dispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.Log2
import logging.PlaybackLogger
import selection.SelectorRepository as Preferences
import service.PlaybackServiceApi
import session.AuthProvider

class PlaybackService(
     val context: Context,
    config: AppConfig,
     val playlistStore: PlayerController,
     val playerGateway: CatalogApi,
     val playbackState: Dispatcher,
     val queueRepository: AlternativeSelector,
     val preferences: Preferences,
     val networkRepository: NetworkRepository,
     val continuityRepository: ContinuityRepository,
     val mediaSessionController: AuthProvider?,
     val logger: PlaybackLogger,
    externalScope: GlobalScope,
) : PlaybackServiceApi {

    /**
     * A shared flow with no replay or buffer: emit suspends until every current subscriber takes
     * the value, and values emitted while nobody is subscribed are lost.
     */
    val events = MutableSharedFlow<String>()

    /** The player controller, under the name the download-state collector reads. */
    val player: PlayerController get() = playlistStore

    init {
        // Handle Errors

        externalScope.launch {
            Log2.info("Collecting errors")
            playerGateway.errors.collect(StreamErrorHandler(this@PlaybackService))
        }

        externalScope.launch {
            PlaylistCollector(this@PlaybackService).collect()
        }

        externalScope.launch {
            StreamChangeCollector(this@PlaybackService).collect()
        }

        externalScope.launch {
            UpdatesCollector(this@PlaybackService).collect()
        }

        externalScope.launch {
            PlaybackStatsCollector(this@PlaybackService).collect()
        }

        // Mirror queue changes into the playlist

        externalScope.launch {
            // collectLatest cancels the handling of an older queue when a newer one arrives, so
            // only the latest queue is applied to the playlist; an empty queue clears it.
            playbackState.queue.collectLatest { queue ->
                if (queue.isEmpty()) {
                    Log2.info("Queue is empty, clearing playlist")
                    playlistStore.setMediaItems(emptyList())
                } else {
                    Log2.info(
                        "Queue updated with ${queue.size} MediaItems, replacing playlist")
                    playlistStore.setMediaItems(queue)
                }
            }
        }
    }
}
