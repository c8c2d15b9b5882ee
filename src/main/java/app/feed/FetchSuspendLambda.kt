/*
 * Loads station details for the query through a new loader and emits that one result.
 */
package app.feed

import app.paging.StationDetailsLoader
import app.result.Result
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<*>>.fetchSuspendLambda(owner: FeedDeps, query: String) {
    val loader = StationDetailsLoader(owner.stationRepository, query)
    // coroutineScope returns only after any child coroutines started by load have finished.
    val result = coroutineScope {
        with(loader) { load() }
    }
    emit(result)
}
