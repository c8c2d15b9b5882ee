/*
 * Sets the state to a SearchRequest that keeps the stored query, then on empty input swaps in a
 * SearchRequestWithLabel, and otherwise runs performSearch.
 */
package app.search2

import kotlinx.coroutines.flow.update

internal suspend fun SearchViewModel.searchQuery(query: String) {
    state.update {
        it.copy(
            searchState = SearchRequest(it.searchState.query)
        )
    }

    if (query.isEmpty()) {
        state.update {
            it.copy(
                searchState = SearchRequestWithLabel(it.searchState.query)
            )
        }
    } else {
        performSearch(query)
    }
}
