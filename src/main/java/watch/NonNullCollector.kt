/*
 * Passes the metadata of each playback state to an OptionHandler; states without metadata are
 * dropped, and a newer one cancels handling of the previous.
 */
package watch

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class NonNullCollector(@JvmField val manager: HuaweiWatchManager) {
    suspend fun collect() {
        val flow = manager.playbackRepository.playbackState().map { it.metadata }.filterNotNull()
        flow.collectLatest(OptionHandler(manager))
    }
}
