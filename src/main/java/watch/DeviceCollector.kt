/*
 * Wraps the playback flow in a StateFlowSource, restarts a FavouriteFlowLambda transform on each
 * new value, and hands the results to ErrorFactory, dropping unfinished work when newer values
 * come.
 */
package watch

import app.ads.request.StateFlowSource
import app.flows.FavouriteFlowLambda
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformLatest

class DeviceCollector(@JvmField val manager: HuaweiWatchManager) {
    suspend fun collect() {
        val configFlow = manager.configProvider.playbackFlow()
        val flowFlow = StateFlowSource(configFlow, 24)
            .transformLatest(FavouriteFlowLambda(
                manager
            ))
        flowFlow.collectLatest(ErrorFactory(manager))
    }
}
