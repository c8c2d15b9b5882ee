/*
 * Hands each connection state to a PlaybackHandler, cancelling the prior run on a newer state.
 */
package watch

import kotlinx.coroutines.flow.collectLatest

class StateCollector(@JvmField val manager: HuaweiWatchManager) {
    suspend fun collect() {
        manager.connectionState.collectLatest(PlaybackHandler(manager))
    }
}
