/*
 * Passes every non-null snapshot from the observer's flow to an EventLogCollector. collectLatest
 * cancels a still-running call when a newer snapshot arrives, and invoke suspends until the flow
 * completes.
 */
package app.ui.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import observers.PlaybackObserver as SnapshotWatcher

class NonNullFlowCollector(
    private val viewModel: SnapshotWatcher,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.snapshots.flow()
            .filterNotNull()
            .collectLatest(EventLogCollector(viewModel))
    }
}
