package app.search2

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

private suspend fun SearchViewModel.observeSearchState() {
    // Equal repeated updates are dropped. A new value cancels the collector still handling the
    // previous one.
    sessionTracker.updates
        .distinctUntilChanged()
        .collectLatest(SearchStateCollector(this@observeSearchState))
}
