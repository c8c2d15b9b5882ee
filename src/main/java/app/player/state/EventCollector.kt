package app.player.state

import app.playback8.PlaybackService
import kotlinx.coroutines.flow.collectLatest

/** Forwards the playback service's events to [QueryFetcher], latest-wins. */
class EventCollector(private val viewModel: PlayerViewModel) {
    /**
     * A newer event cancels a QueryFetcher call that is still running. The cast fails if analytics
     * is not a PlaybackService.
     */
    suspend fun run() {
        (viewModel.analytics as PlaybackService)
            .events
            .collectLatest(QueryFetcher(viewModel))
    }
}
