/*
 * Emits a single null to the given collector and then returns.
 */
package app.feed.data

import kotlinx.coroutines.flow.FlowCollector

class EmitEmptySuspend () {
    suspend fun run(collector: FlowCollector<Nothing?>) {
        collector.emit(null)
    }
}
