package app.paging

import app.network.urls.PageRepository
import app.player.state.mapResult
import app.proxy.getOrLoadCachedItem
import cache.CacheManager

class CountryStationSource(
    private val dispatcher: CacheManager,
    private val api: PageRepository
) {
    suspend fun fetchStations(countryCode: String): AppResult<List<StationState>> {
        // The country code is the cache key, so only the cast list is cached and summaries are
        // rebuilt each call.
        val apiResultFlow = getOrLoadCachedItem(dispatcher, countryCode) {
            api.fetchItemToCache(countryCode).mapResult { it.data.map(DataWrapper::toCast) }
        }
        return apiResultFlow.mapResult { netList -> netList.map { it.toSummary() } }
    }
}
