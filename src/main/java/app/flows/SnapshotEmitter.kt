/*
 * Reads a snapshot of the pager's load states under the holder's lock and releases the lock even
 * when the read fails.
 */
package app.flows

import kotlinx.coroutines.flow.FlowCollector

class SnapshotEmitter(
    private val pager: PagerCore,
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        val pagerState = pager.stateHolder
        val type = pagerState.lock
        type.lock(null)
        val snapshot = try {
            pagerState.pager.loadStates.snapshot()
        } catch (throwable: Throwable) {
            type.unlock(null)
            throw throwable
        }
        type.unlock(null)
        // The snapshot is emitted only after unlocking, so downstream collection never runs while
        // the lock is held.
        collector.emit(PagingSnapshot(snapshot, null))
    }
}
