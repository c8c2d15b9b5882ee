package watch

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class NonNullCollector(@JvmField val manager: HuaweiWatchManager) {
    suspend fun collect() {
        // Null emissions are filtered out, so OptionHandler only receives non-null values.
        val flow = manager.sourceHolder.flow().filterNotNull()
        flow.collectLatest(OptionHandler(manager))
    }
}
