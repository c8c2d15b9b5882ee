package library.items

import app.cache.CacheManager
import app.remote.content.AlbumItem
import app.remote.content.CategoryDto
import app.remote.content.PodcastRemoteContent
import app.remote.content.RadioRemoteContent

class ItemDispatcher(
    val tracksById: CacheManager,
    val albumsById: CacheManager,
    val episodesById: CacheManager
) {
    /**
     * Routes each item to a cache by its runtime type. Items of any other subtype are skipped.
     */
    fun distributeItems(items: List<CategoryDto>) {
        items.forEach { item ->
            when (item) {
                is RadioRemoteContent -> tracksById.items.put(item.id, item)
                is PodcastRemoteContent -> albumsById.items.put(item.id, item)
                is AlbumItem -> episodesById.items.put(item.id, item)
                else -> {}
            }
        }
    }
}
