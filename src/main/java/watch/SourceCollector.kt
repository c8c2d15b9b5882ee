/*
 * Sends each value of the playback flow to a StateUpdater, restarting it on newer values.
 */
package watch

import kotlinx.coroutines.flow.collectLatest

class SourceCollector(@JvmField val manager: HuaweiWatchManager) {
    suspend fun collect() {
        val flow = manager.configProvider.playbackFlow()
        flow.collectLatest(StateUpdater(manager))
    }
}
