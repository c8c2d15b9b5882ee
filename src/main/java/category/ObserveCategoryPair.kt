package category

import app.flows.shareInScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.map

fun observeCategoryPair(input: CategoryPage, viewModel: CategoryViewModel): CategoryPage {
    // Each emission is mapped through loadPage, and the category is carried over unchanged.
    val shared = shareInScope(input.flow.map {
        val url = viewModel.pageLoader.loadPage(input.category.permalink, it)
        CategoryPage(input.category, url)
    }, viewModel.viewModelScope)
    return CategoryPage(input.category, shared)
}
