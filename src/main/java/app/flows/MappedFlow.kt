package app.flows

import app.player.state.StageCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One upstream flow mapped value by value; kind picks the StageCollector stage: 8 maps the email
 * screen's error text to EmailError (stage 12), 9 its mode to EmailIdle (stage 13).
 */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val stage = when (kind) {
            8 -> 12
            9 -> 13
            // Kinds 3 and 4 (OfflineChapterUpdate, PlayerViewModel) are not written yet.
            else -> throw IllegalArgumentException("MappedFlow kind $kind")
        }
        upstream.collect(StageCollector(collector, stage))
    }
}
