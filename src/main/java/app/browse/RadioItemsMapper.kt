package app.browse

import app.image.cache.ImageCache
import mediaitem.createPlaybackMediaItem
import model.ChapterItem

/**
 * Maps chapter items to media items.
 */
class RadioItemsMapper(
    private val repository: ImageCache,
) {
    /**
     * Maps the provided items.
     */
    suspend fun mapItems(items: List<ChapterItem>): List<n2.F_2> =
            items.map {
                // Order and count are kept: every chapter yields exactly one media item.
                createPlaybackMediaItem(it, repository)
            }
}
