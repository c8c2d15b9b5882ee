package app.media

import androidx.media3.common.MediaItem
import app.catalog.PreferredStream
import autoplay.PlayableSourceBuilder

/**
 * Builds the playable MediaItem of one content id; the id's permalink gives its kind. Null when
 * the content cannot be found.
 */
suspend fun PlayableSourceBuilder.buildMediaItem(contentId: String): MediaItem? =
    createPlayableSource(contentId, null, null)

/**
 * As [buildMediaItem]; a preferred stream (an alternative chosen after a stream failed) replaces
 * the content's own stream, and the player then infers its type.
 */
suspend fun PlayableSourceBuilder.resolveMediaItem(mediaId: String, preferredStream: PreferredStream?): MediaItem? {
    val mediaItem = buildMediaItem(mediaId) ?: return null
    if (preferredStream == null) {
        return mediaItem
    }
    return mediaItem.buildUpon().setUri(preferredStream.permalink).setMimeType(null).build()
}

/** The queue items of one permalink: none when it cannot be resolved. */
suspend fun PlayableSourceBuilder.fetchPermalink(permalink: String): List<MediaItem> =
    listOfNotNull(buildMediaItem(permalink))
