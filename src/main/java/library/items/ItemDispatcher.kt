/*
 * Sorts each item by its runtime type into one of three caches under its id; items of any other
 * type are skipped.
 */
package library.items

import app.cache.CacheManager
import app.remote.content.AlbumItem
import app.remote.content.CategoryDto
import app.remote.content.PodcastRemoteContent
import app.remote.content.RadioRemoteContent

class ItemDispatcher(
    val radiosById: CacheManager,
    val podcastsById: CacheManager,
    val chaptersById: CacheManager
) {
    fun distributeItems(items: List<CategoryDto>) {
        // Types are tested in the order shown, so an item that matches more than one goes only to
        // the first.
        items.forEach { item ->
            when (item) {
                is RadioRemoteContent -> radiosById.items.put(item.id, item)
                is PodcastRemoteContent -> podcastsById.items.put(item.id, item)
                is AlbumItem -> chaptersById.items.put(item.id, item)
                else -> {}
            }
        }
    }
}
