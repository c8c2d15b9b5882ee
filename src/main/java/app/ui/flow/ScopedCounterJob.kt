/*
 * Runs NonNullFlowCollector inside a new coroutineScope and suspends until it and its children
 * finish. The cast throws if playbackObserver is not a PlaybackObserver.
 */
package app.ui.flow

import kotlinx.coroutines.CoroutineScope
import observers.PlaybackObserver as SnapshotWatcher
import kotlinx.coroutines.coroutineScope

class ScopedCounterJob(
    private val controllers: FlowControllers,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        coroutineScope(NonNullFlowCollector(controllers.playbackObserver as SnapshotWatcher))
    }
}
