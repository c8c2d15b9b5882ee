package category

import app.flows.shareInScope
import androidx.lifecycle.viewModelScope
import androidx.paging.map
import kotlinx.coroutines.flow.map

fun observeCategoryPair(input: CategoryPage, viewModel: CategoryViewModel): CategoryPage {
    // Each emission is mapped item by item, and the category is carried over unchanged.
    val shared = shareInScope(input.flow.map {
        // Each loaded item's permalink is kept under its category: the list a selection saves.
        it.map { item -> viewModel.selectionsByCategory.getOrPut(input.category.permalink) { LinkedHashSet() }.add(item.permalink); item }
    }, viewModel.viewModelScope)
    return CategoryPage(input.category, shared)
}
