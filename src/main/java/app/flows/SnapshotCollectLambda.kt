/*
 * Emits null first. It then feeds each upstream value to a stage-1 StageCollector, which folds it
 * into a buffer that starts at null and emits every intermediate result.
 */
package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class SnapshotCollectLambda(
    private val flow: Flow<Any?>,
    private val operation: suspend (Any?, Any?) -> Any?,
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        val buffer = Ref.ObjectRef<Any?>().apply { element = null }
        collector.emit(null)
        flow.collect(StageCollector(1, buffer, operation, collector))
    }
}
