/*
 * Turns the view model's query stream into searches: a text goes through after 500 ms with no
 * newer value, consecutive repeats are dropped, and a newer query cancels the running search.
 */
package app.search2

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.time.DurationUnit
import kotlin.time.toDuration

private suspend fun SearchViewModel.debouncedQuery() {
    searchQuery
        .debounce(500.toDuration(DurationUnit.MILLISECONDS))
        .distinctUntilChanged()
        .collectLatest { searchQuery(it) }
}

/** The view model's query search, launched in its scope. */
internal class DebouncedQueryCoroutine(private val viewModel: SearchViewModel) {
    suspend fun run() = viewModel.debouncedQuery()
}
