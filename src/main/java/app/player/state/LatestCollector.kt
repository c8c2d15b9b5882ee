package app.player.state

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformLatest

/** Switches to the latest flow for each player state and collects it latest-wins. */
class LatestCollector(private val viewModel: PlayerViewModel) {
    suspend fun run() {
        // Values here reach case 0, which casts them to PlayerState. Each new value cancels the
        // previous inner flow and any unfinished position update.
        viewModel.analyticsTracker.observe()
            .transformLatest(OfflineChapterUpdate(viewModel, 0))
            .collectLatest(UpdatePositionContinuation(viewModel))
    }
}
