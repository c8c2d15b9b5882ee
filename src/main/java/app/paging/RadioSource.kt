package app.paging

import app.network.urls.PageRepository
import app.player.state.mapResult
import app.proxy.getOrLoadCachedItem
import cache.CacheManager

class RadioSource(
    private val dispatcher: CacheManager,
    private val api: PageRepository
) {
    suspend fun fetchRadios(category: String): AppResult<List<StationState>> {
        // The category string is the cache key; the cast list is cached and summaries are derived
        // per call.
        val sourceFlow = getOrLoadCachedItem(dispatcher, category) {
            api.fetchItemToCache(category).mapResult { it.data.map { w -> w.toCast() } }
        }
        return sourceFlow.mapResult { json -> json.map { it.toSummary() } }
    }
}
