/*
 * Reruns the search with whatever query the view model's current state holds.
 */
package app.search2

class QuerySearchJob(
    private val viewModel: SearchViewModel,
) {
    suspend fun run() {
        val query = viewModel.state.value.searchState.query
        viewModel.performSearch(query)
    }
}
