package app.search2

import errors.AppError
import kotlinx.coroutines.flow.update

/** A failed search leaves the query in the flagged state, from which a retry searches again. */
internal class SearchFinishedCollector(private val viewModel: SearchViewModel) : (AppError) -> Unit {
    override fun invoke(error: AppError) {
        viewModel.state.update { it.copy(searchState = SearchRequestWithFlag(it.searchState.query, true)) }
    }
}
