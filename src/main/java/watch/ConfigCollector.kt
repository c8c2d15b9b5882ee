/*
 * Feeds each player-store state to a SessionHandler, cancelling the previous handling when a newer
 * state arrives.
 */
package watch

import kotlinx.coroutines.flow.collectLatest

class ConfigCollector(@JvmField val manager: HuaweiWatchManager) {
    suspend fun collect() {
        manager.stateHolder.store.state.collectLatest(SessionHandler(manager))
    }
}
