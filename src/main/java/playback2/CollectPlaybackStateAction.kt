package playback2

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import playback.PositionChangeReason

class CollectPlaybackStateAction(
    private val viewModel: ProgressTracker
) {

    suspend operator fun invoke() {
        // Saves on the first state and then only when isPlaying flips; other changes are ignored.
        viewModel.remote.playbackFlow()
            .distinctUntilChanged { old, new -> old.isPlaying == new.isPlaying }
            // A flip that comes with a new item is saved by CollectDistinctStateAction under the new item's permalink.
            .collectLatest { if (it.permalink == viewModel.state.value?.permalink) viewModel.saveProgress(null, PositionChangeReason.PlaybackStateChange) }
    }
}
