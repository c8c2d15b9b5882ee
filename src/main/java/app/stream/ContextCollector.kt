/*
 * Maps each emitted StreamSource to a lambda result computed under the given context and passes it
 * downstream. Kind 0 selects sourceLambda, and any other kind selects actionLambda.
 */
package app.stream

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

class ContextCollector(
    private val downstream: FlowCollector<Any?>,
    private val context: CoroutineContext,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a StreamSource throws here.
        val source = value as StreamSource
        val result = when (kind) {
            0 -> withContext(context) { sourceLambda(source) }
            else -> withContext(context) { actionLambda(source) }
        }
        downstream.emit(result)
    }
}
