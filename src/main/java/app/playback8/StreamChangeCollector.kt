/*
 * Reports each change of the player's content permalink to the content tracker and logs it,
 * skipping repeated values, including repeated nulls.
 */
package app.playback8

import app.player4.PlayerStateHolder
import content.DefaultContentTracker
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import logging.Log

internal class StreamChangeCollector(private val viewModel: PlaybackService) {

    suspend fun collect() {
        val playerStateHolder = viewModel.playerGateway as PlayerStateHolder

        // The cast below throws if playbackState is not a DefaultContentTracker.
        playerStateHolder.stateFlow
            .map { it.contentPermalink }
            .distinctUntilChanged()
            .collectLatest { content ->
                Log.d("Content changed to: $content")
                (viewModel.playbackState as DefaultContentTracker).onContentChanged(content)
            }
    }
}
