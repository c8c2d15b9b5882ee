package app.player.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [upstream] filtered by kind: 0 keeps known durations only (the player reports 0 before an item
 * is prepared and C.TIME_UNSET, a negative value, for live radio).
 */
class DerivedFlow(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> upstream.collect { if ((it as Long) > 0L) collector.emit(it) }
            else -> throw IllegalArgumentException("DerivedFlow kind $kind")
        }
    }
}
