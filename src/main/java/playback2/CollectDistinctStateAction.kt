/*
 * Watches each distinct runner from the remote playback flow: a new item gets a preparing save,
 * and a playing ad or chapter gets a repeating progress save. The ticker job is stored on the
 * tracker, so it is cancelled and joined before each runner is handled.
 */
package playback2

import app.catalog.ContentType2
import app.ui.toMediaKind
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import playback.PositionChangeReason

/**
 * Ticker period in milliseconds, so about five progress saves per second.
 */
private const val PROGRESS_DELAY = 200L

class CollectDistinctStateAction(private val viewModel: ProgressTracker) {

    @Suppress("NestedBlockDepth")
    suspend operator fun invoke() {
        viewModel.remote.playbackFlow()
            .distinctUntilChanged()
            .collectLatest { runner ->
                viewModel.job?.cancelAndJoin()
                viewModel.job = null
                // A new entry for a new item only: the same item's play/pause is saved by
                // CollectPlaybackStateAction, and a write here would replace that save before it is synced.
                if (runner.permalink != viewModel.state.value?.permalink) viewModel.saveProgress(
                    permalink = runner.permalink,
                    changeReason = PositionChangeReason.IsPreparing
                )
                // A paused ad or chapter, or any item that is neither, takes the else branch and
                // ends the ticker.
                if (runner.isPlaying && (runner.isAd || runner.permalink.toMediaKind() == ContentType2.Chapter)) {
                    viewModel.job?.cancel()
                    viewModel.job = null
                    viewModel.job = viewModel.externalScope.launch {
                        while (isActive) {
                            // The delay comes before each save, so the first tick saves after 200
                            // ms.
                            delay(PROGRESS_DELAY)
                            viewModel.saveProgress(
                                permalink = null,
                                changeReason = PositionChangeReason.PlaybackProgression
                            )
                        }
                    }
                } else {
                    viewModel.job?.cancel()
                    viewModel.job = null
                }
            }
    }
}
