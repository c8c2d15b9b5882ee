/*
 * Feeds each new session-tracker state, minus consecutive repeats, to a SearchStateCollector for
 * the view model; a newer state cancels work on the older one.
 */
package app.search2

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

private suspend fun SearchViewModel.observeSearchState() {
    sessionTracker.sessionStates
        .distinctUntilChanged()
        .collectLatest(SearchStateCollector(this@observeSearchState))
}

/** The view model's session follower, launched in its scope. */
internal class ObserveSearchStateCoroutine(private val viewModel: SearchViewModel) {
    suspend fun run() = viewModel.observeSearchState()
}
