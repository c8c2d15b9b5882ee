package app.search2

import errors.AppError
import kotlinx.coroutines.flow.update

/**
 * A failed search leaves the query in the flagged state, from which a retry searches again. Its flag
 * stays false: true is a network that may not be used (FlowCombineLambda), the no-connection view's
 * Wi-Fi-only case (AppUtils.noConnectionPlaceholder), which a failed request on a usable one is not.
 */
internal class SearchFinishedCollector(private val viewModel: SearchViewModel) : (AppError) -> Unit {
    override fun invoke(error: AppError) {
        viewModel.state.update { it.copy(searchState = SearchRequestWithFlag(it.searchState.query, false)) }
    }
}
