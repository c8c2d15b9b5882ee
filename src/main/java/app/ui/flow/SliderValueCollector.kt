package app.ui.flow

import app.player4.IndexUpdate

class SliderValueCollector(
    private val viewModel: PlayerController,
) : suspend (Int) -> Unit {

    override suspend fun invoke(index: Int) {
        val repository = viewModel.repository
        // Every emitted index reloads the media source, with the index wrapped in an IndexUpdate.
        repository.reloadMediaSource(IndexUpdate(index), repository.context)
    }
}
