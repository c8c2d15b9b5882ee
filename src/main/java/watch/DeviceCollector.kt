package watch

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class DeviceCollector(@JvmField val manager: HuaweiWatchManager) {
    suspend fun collect() {
        val configFlow = manager.configProvider.playbackFlow()
        val flowFlow = configFlow.map { it.permalink }
            .transformLatest { permalink -> emitAll(manager.permissionChecker.observeChannel(permalink)) }
        // transformLatest and collectLatest both drop in-flight work for older settings once a
        // newer value arrives.
        flowFlow.collectLatest(ErrorFactory(manager))
    }
}
