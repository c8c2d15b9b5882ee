package media

import androidx.core.os.bundleOf
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.catalog.Category
import app.catalog.CategoryItem2
import app.catalog.Podcast
import app.catalog.Radio
import app.image.cache.ImageCache
import contentstyle.BrowseStyle

/**
 * A catalog entry as a car browse item. A radio browsed under [parentPermalink] gets the id
 * "parent|radio", so playing it queues the parent's radios; categories and podcasts browse,
 * radios play. Artwork is the cached 300 px preview, none when the lookup fails.
 */
suspend fun resolveMediaRequest(
    item: CategoryItem2,
    imageCache: ImageCache,
    parentPermalink: String? = null,
    title: String? = item.name,
    listType: BrowseStyle? = null,
): MediaItem {
    val mediaId = if (item is Radio && parentPermalink != null) "$parentPermalink|${item.permalink}" else item.permalink
    val artwork = item.logo?.let { imageCache.loadImageUri(it, true).getOrNull() }
    val metadata = MediaMetadata.Builder()
        .setTitle(title)
        .setArtworkUri(artwork)
        // 1 and 2 are the media browse hint values for list and grid.
        .setExtras(listType?.let { bundleOf("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT" to if (it == BrowseStyle.LIST) 1 else 2) })
        .setIsBrowsable(item is Podcast || item is Category)
        .setIsPlayable(item is Radio)
        .build()
    return MediaItem.Builder().setMediaId(mediaId).setMediaMetadata(metadata).build()
}
