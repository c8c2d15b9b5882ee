/*
 * Emits, once, the radio repository's fetch result for the given query.
 */
package app.feed

import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<*>>.fetchFlowSuspendLambda(owner: FeedDeps, query: String) {
    val result = owner.radioRepository.fetchRadios(query)
    emit(result)
}
