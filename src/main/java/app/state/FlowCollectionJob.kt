/*
 * Collects a holder's flow, either in the caller's own context or in a given one.
 */
package app.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal suspend fun CoroutineScope.flowCollectionJob(
    flowContext: CoroutineContext,
    holder: FlowHolder
) {
    // With an empty context, the code collects directly, and filterNotNull skips null values so
    // the collector only gets real states.
    if (flowContext == EmptyCoroutineContext) {
        holder.source.stateFlow.filterNotNull()
            .collect(holder.resultCollector())
    } else {
        // With any other context, the code switches to it and hands the work to holderCollector.
        withContext(flowContext) {
            holderCollector(holder)
        }
    }
}
