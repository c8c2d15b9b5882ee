/*
 * Sends each received index to the repository as an IndexUpdate, aimed at the repository's player,
 * through runInDispatcher.
 */
package app.ui.flow

import app.player4.IndexUpdate
import observers.SettingsObserver as PlayerController

class SliderValueCollector(
    private val viewModel: PlayerController,
) : suspend (Int) -> Unit {

    override suspend fun invoke(index: Int) {
        val repository = viewModel.repository
        repository.runInDispatcher(IndexUpdate(index), repository.player)
    }
}
