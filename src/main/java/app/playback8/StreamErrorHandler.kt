/*
 * Reacts to playback error kinds, either as a FlowCollector or through direct calls to
 * handleError. A generic error only waits for the player. A live stream that fell behind is sought
 * to its default position, prepared again and set to play. A source error reloads the media, marks
 * the reloaded item's URI as broken and requests an alternative stream, emitting a user-facing
 * message when no item comes back or no switch succeeds.
 */
package app.playback8

import app.player.PlaybackErrorKind as StreamError
import app.player4.PlayerSourceAction
import com.norrelor.android.media.R
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import logging.Log

internal class StreamErrorHandler(private val viewModel: PlaybackService) : FlowCollector<StreamError> {

    override suspend fun emit(value: StreamError) {
        handleError(error = value)
    }

    suspend fun handleError(error: StreamError) {
        Log.tag("StreamSelectorDebug")
        Log.d("Error arrived: $error")

        val controller = viewModel.playlistStore

        val media = when (error) {

            StreamError.Other -> {
                controller.awaitPlayerReady()
                return
            }

            // The player is moved to the live edge, prepared again, and playback is turned back on.
            StreamError.BehindLiveWindow -> {
                // The seek and prepare run on the store's dispatcher, and play-when-ready is set
                // only after both have finished.
                withContext(controller.dispatcher) {
                    controller.player.seekToDefaultPosition()
                    controller.player.prepare()
                }
                controller.runInDispatcher(
                    PlayerSourceAction.SetPlayWhenReady(playWhenReady = true),
                    controller.player
                )
                return
            }

            StreamError.Source -> {
                withContext(controller.dispatcher) {
                    controller.reloadMediaSource()
                }
            }
        }

// Fallback hvis null
        if (media == null) {
            val message = viewModel.context.getString(R.string.common_error_streamFailed)
            viewModel.events.emit(message)
            return
        }
        // Hvis vi har en URI, marker som broken og prøv at skifte stream
        val brokenUrl = media.localConfiguration?.uri?.toString() ?: return

        Log.tag("StreamSelectorDebug")
        Log.d("Marking broken: $brokenUrl")
        // An item without a local configuration or URI never reaches this point, so it gets
        // neither a broken mark nor a message.
        viewModel.preferences.streamState.brokenUrls += brokenUrl

        val switched = viewModel.queueRepository.selectAlternative(media.mediaId, brokenUrl)

        // Hvis vi ikke kunne skifte,
// så vis den generiske fejlbesked.
        if (!switched) {
            val message = viewModel.context.getString(R.string.common_error_streamFailed)
            viewModel.events.emit(message)
        }
    }
}
