/*
 * Loads stations for the given chip owner through the view model's loader and writes the result
 * into uiState as a ContentState.
 */
package app.home

import app.chips.ChipItemOwner
import app.content2.ContentState
import app.player.state.onFailure
import app.player.state.onSuccess

class ApplyCountryChange(
    private val viewModel: ExploreViewModel,
    private val country: ChipItemOwner
) {
    suspend operator fun invoke() {
        with(viewModel) {
            // On failure the state still changes, to an empty list, so items from an earlier
            // selection are replaced.
            stationLoader.loadStation(country)
                .onSuccess { items -> uiState.value = ContentState(country, items, false) }
                .onFailure { uiState.value = ContentState(country, emptyList(), false) }
        }
    }
}
