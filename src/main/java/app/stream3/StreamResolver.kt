/*
 * Looks up a page id through fetchCachedPage, passing a resolve function that fetches the detail
 * page and transforms it as the loader, then picks one stream from the resulting StreamCacheEntry.
 */
package app.stream3

import app.cache.CacheManager
import app.catalog.StreamItem
import app.proxy.getOrLoadCachedItem as fetchCachedPage
import app.network.urls.PageRepository
import app.result.Failure
import app.result.Success
import app.stream2.StreamCacheEntry
import app.player.state.FlowUtils

class StreamResolver(val httpClient: CacheManager, val api: PageRepository) {
    val seenIds = HashSet<String>()

    suspend fun findFirstNewItem(id: String, label: String): StreamItem? {
        if (label.isBlank()) {
            return null
        }
        val cached = fetchCachedPage(httpClient, id, ResolveTrackCoroutine(this, id)::resolve)
        return when (cached) {
            is Failure -> null
            is Success<*> -> {
                val list = (cached.value as StreamCacheEntry).streams
                // First stream whose id has not been seen yet
                for (item in list) {
                    // Streams are matched by permalink, so an empty seenIds returns the first
                    // stream, while an empty list or fully seen list gives null.
                    if (!(seenIds.contains(item.permalink))) {
                        return item
                    }
                }
                null
            }
        }
    }

    suspend fun loadPlaylist(id: String): Any? {
        val cached = fetchCachedPage(httpClient, id, ResolveFirstCoroutine(this, id)::resolve)
        // A success becomes the first non-HLS stream, else the first stream, or null for an empty
        // entry.
        return FlowUtils.mapSuccess(
            cached,
            FindPreferredStreamCoroutine()::find,
        )
    }
}
