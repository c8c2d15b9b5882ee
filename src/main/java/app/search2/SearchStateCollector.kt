package app.search2

import app.session.SessionState

/**
 * A new session runs the search shown again: the content API answers per session (a restricted
 * one fails every search). Nothing runs while no query has been searched.
 */
internal class SearchStateCollector(private val viewModel: SearchViewModel) : suspend (SessionState?) -> Unit {
    override suspend fun invoke(session: SessionState?) {
        val searchState = viewModel.state.value.searchState
        if (searchState is SearchRequestWithResults || searchState is SearchRequestWithFlag) {
            viewModel.performSearch(searchState.query)
        }
    }
}
