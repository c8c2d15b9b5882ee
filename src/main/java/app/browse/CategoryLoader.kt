/*
 * Searches the repository for a query, capped at 20 results. Each returned entry becomes a media
 * item through resolveMediaRequest, with the image cache passed along.
 */
package app.browse

import media.resolveMediaRequest
import androidx.media3.common.MediaItem
import app.image.cache.ImageCache
import app.player.state.mapData
import result.Result
import search.SearchRepository

class CategoryLoader(
    private val source: SearchRepository,
    private val dispatcher: ImageCache,
) {
    suspend fun loadSource(query: String): Result<List<MediaItem>> {
        val station = source.search(query, limit = 20)
        return station.mapData { list ->
            list.map { resolveMediaRequest(it, dispatcher) }
        }
    }
}
