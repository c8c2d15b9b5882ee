/*
 * Loads the synced items, keeps the downloaded ones and converts each to a media item; the result
 * is always Success.
 */
package app.browse

import app.image.cache.ImageCache
import mediaitem.createDownloadMediaItem
import result.Result
import result.Success
import offline.SyncedItemSource

/**
 * Loads the downloaded offline items as media items.
 */
class PlayableItemsLoader(
    private val itemSource: SyncedItemSource,
    private val resolver: ImageCache,
) {

    suspend fun loadFilteredItems(): Result<*> =
        Success(itemSource.loadItems().filter {
            // Items not downloaded are dropped; if none are downloaded, the list is empty.
            it.isDownloaded
        }.map {
            createDownloadMediaItem(it, resolver)
        })
}
