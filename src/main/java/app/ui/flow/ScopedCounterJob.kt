package app.ui.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ScopedCounterJob(
    private val controllers: FlowControllers,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until collection ends. The cast throws if snapshotWatcher is not a
        // SnapshotWatcher.
        coroutineScope(NonNullFlowCollector(controllers.snapshotWatcher as SnapshotWatcher))
    }
}
