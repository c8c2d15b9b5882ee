/*
 * Both lookups share one shape: each passes the cache manager, a key and a fetch block to the
 * cache helper, casts the fetched item to the expected content type, then summarizes it into a
 * catalog Radio or Podcast.
 */
package app.paging

import app.catalog.Podcast
import app.catalog.Radio
import app.network.urls.PageRepository
import app.player.state.mapResult
import app.proxy.getOrLoadCachedItem
import app.remote.content.PodcastRemoteContent
import app.remote.content.RadioRemoteContent
import app.util.CategoryNavigation
import cache.CacheManager

class RadioSource(
    private val dispatcher: CacheManager,
    private val api: PageRepository
) {
    suspend fun fetchRadios(category: String): AppResult<Radio> {
        val sourceFlow = getOrLoadCachedItem(dispatcher, category) {
            // The cast throws if the item fetched for this key is not radio content.
            api.fetchItemToCache(category).mapResult { it as RadioRemoteContent }
        }
        return sourceFlow.mapResult { json -> CategoryNavigation.summarizeRadio(json) }
    }

    /** The podcast's page, cached under its permalink (a chapter's podcast for the player). */
    suspend fun fetchStations(permalink: String): AppResult<Podcast> {
        val podcastFlow = getOrLoadCachedItem(dispatcher, permalink) {
            api.fetchItemToCache(permalink).mapResult { it as PodcastRemoteContent }
        }
        return podcastFlow.mapResult { json -> CategoryNavigation.summarizePodcast(json) }
    }
}
