/*
 * Rebuilds a category page so that its flow passes through a RequestCallback keyed by the category
 * permalink and is shared in the view model's scope.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.category.CategoryPage
import app.flow2.MappedFlow
import app.flows.FlowShare
import app.image.RequestCallback

class MapDetailsFlow(private val viewModel: ExploreViewModel) {
    suspend operator fun invoke(pair: CategoryPage): CategoryPage {
        val category = pair.category
        val key = category.permalink
        // The permalink key gives each category its own callback; the buffer capacity is 8.
        val mappedPagingData = MappedFlow(
            flow = pair.flow,
            transform = RequestCallback(2, viewModel, key),
            bufferCapacity = 8
        )
        return CategoryPage(
            category,
            FlowShare.share(
                mappedPagingData,
                viewModel.viewModelScope
            )
        )
    }
}
