/*
 * Handles a selected item. It saves the category's recorded permalinks; for a Radio it also resets
 * the logger, starts playback and queues the list in the background. When no permalinks are
 * recorded it does nothing.
 */
package category

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

suspend fun selectItemAction(selection: ItemSelected, viewModel: CategoryViewModel) {
    val items = (viewModel.selectionsByCategory[selection.category.permalink]?.toList() ?: emptyList())

    if (items.isEmpty()) {
        return
    }
    viewModel.repository.save(items)
    val station = selection.item
    if (station !is app.catalog.Radio) {
        return
    }
    viewModel.selectionRepository.reset()

    val permalink = station.permalink
    viewModel.premiumStatus.play(permalink)
    viewModel.viewModelScope.launch {
        viewModel.pageLoader.loadFromPermalinks(permalink, items)
    }
}
