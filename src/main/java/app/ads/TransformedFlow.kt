package app.ads

import app.player.state.StageCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One upstream flow mapped value by value; kind 17 (PlayerViewModel's queue state) maps the
 * matching offline chapter to its dynamic item state (StageCollector stage 0).
 */
class TransformedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val stage = when (kind) {
            17 -> 0
            else -> throw IllegalArgumentException("TransformedFlow kind $kind")
        }
        upstream.collect(StageCollector(collector, stage))
    }
}
