/*
 * Each call records one progress save with a null permalink and the SeekCompleted reason.
 */
package playback2

import playback.PositionChangeReason

class SeekCompletedAction(
    private val viewModel: ProgressTracker
) {

    suspend operator fun invoke() {
        viewModel.saveProgress(
            permalink = null,
            changeReason = PositionChangeReason.SeekCompleted
        )
    }
}
