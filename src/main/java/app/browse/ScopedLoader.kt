/*
 * Runs a page fetch for the query inside coroutineScope, so any coroutines it starts complete
 * before the method returns. It then maps the fetched data to media items with RadioItemsMapper.
 */
package app.browse

import app.image.cache.ImageCache
import app.paging.PageFetchScope
import app.paging.SettingsBundle
import app.player.state.mapData
import kotlinx.coroutines.coroutineScope
import result.Result

class ScopedLoader(
    private val client: SettingsBundle,
    private val dispatcher: ImageCache,
) {
    suspend fun load(query: String): Result<*> {
        val result =
            coroutineScope {
                PageFetchScope(client, query).invoke(this)
            }
        return result.mapData { RadioItemsMapper(dispatcher).mapItems(it) }
    }
}
