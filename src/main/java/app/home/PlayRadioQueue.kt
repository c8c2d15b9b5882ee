/*
 * Loads radio permalinks as one queue through the favorites repository.
 */
package app.home

import app.catalog.CategoryItem2
import app.catalog.Radio

class PlayRadioQueue(
    private val viewModel: ExploreViewModel,
    private val radios: List<String>,
    private val request: CategoryItem2
) {
    suspend operator fun invoke() {
        // Throws ClassCastException unless request is a Radio; its permalink becomes the queue id.
        val queueId = (request as Radio).permalink

        viewModel.favoritesRepository.loadFromPermalinks(queueId, radios)
    }
}
