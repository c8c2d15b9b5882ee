/*
 * Feeds every upstream value to a stage-0 StageCollector, so the first value is passed on
 * unchanged and later values are accumulated onto it.
 */
package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class CollectLambda(
    private val flow: Flow<Any?>,
    private val transform: suspend (Any?, Any?) -> Any?,
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        // NO_VALUE marks that nothing has been accumulated yet.
        val state = Ref.ObjectRef<Any?>().apply { element = FlowMapper.NO_VALUE }
        flow.collect(StageCollector(0, state, transform, collector))
    }
}
