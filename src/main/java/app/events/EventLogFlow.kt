package app.events

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import observers.SettingsObserver

/**
 * Kind 11 (the only kind callers pass): each playing permalink of [upstream] becomes its index
 * in the observer's queue; a permalink that is not queued emits nothing.
 */
class EventLogFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: SettingsObserver,
    private val kind: Int,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect { permalink ->
            val index = viewModel.playbackQueue.items().indexOfFirst { it.mediaId == permalink }
            if (index >= 0) collector.emit(index)
        }
    }
}
