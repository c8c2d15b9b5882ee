/*
 * Loads one podcast's page for a country code through the cache helper, keyed by that code, and
 * turns the raw podcast content into a catalog Podcast summary.
 */
package app.paging

import app.catalog.Podcast
import app.network.urls.PageRepository
import app.player.state.mapResult
import app.proxy.getOrLoadCachedItem
import app.remote.content.PodcastRemoteContent
import app.util.CategoryNavigation
import cache.CacheManager

class CountryStationSource(
    private val dispatcher: CacheManager,
    private val api: PageRepository
) {
    suspend fun fetchStations(countryCode: String): AppResult<Podcast> {
        val apiResultFlow = getOrLoadCachedItem(dispatcher, countryCode) {
            // The cast throws if the item fetched for this code is not podcast content.
            api.fetchItemToCache(countryCode).mapResult { it as PodcastRemoteContent }
        }
        return apiResultFlow.mapResult { netList -> CategoryNavigation.summarizePodcast(netList) }
    }
}
