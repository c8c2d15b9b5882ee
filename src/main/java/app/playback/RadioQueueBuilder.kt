/*
 * Stores the station paired with the already fetched list in repository.pending, then asks the
 * repository to load a selection queue for countryCode from that same list.
 */
package app.playback

import content.CategoryItemModel
import logging.Log2

class RadioQueueBuilder(
    private val repository: RadioQueueUseCase,
    private val radioStation: CategoryItemModel,
    private val countryCode: String
) {

    suspend fun build(fetched: List<Any?>) {
        repository.pending = radioStation to fetched

        Log2.debug("LoadRadioQueueUseCase: Building MediaItems locally (API disabled for testing, country-based selection)")
        repository.loadSelectionQueue(countryCode, fetched)
    }
}
