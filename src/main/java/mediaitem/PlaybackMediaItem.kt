package mediaitem

import androidx.core.os.bundleOf
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.MediaConstants
import app.catalog.Chapter
import app.image.cache.ImageCache

/**
 * A podcast chapter as a playable car item: its permalink as id, title and summary, artwork
 * through the image cache (none when that fails), duration, and its played state for the car's
 * progress badge.
 */
suspend fun createPlaybackMediaItem(chapter: Chapter, imageCache: ImageCache): MediaItem {
    val status = when {
        chapter.isFinished -> MediaConstants.EXTRAS_VALUE_COMPLETION_STATUS_FULLY_PLAYED
        chapter.lastPlayedPositionSeconds > 0 -> MediaConstants.EXTRAS_VALUE_COMPLETION_STATUS_PARTIALLY_PLAYED
        else -> MediaConstants.EXTRAS_VALUE_COMPLETION_STATUS_NOT_PLAYED
    }
    return MediaItem.Builder()
        .setMediaId(chapter.permalink)
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setTitle(chapter.name)
                .setDescription(chapter.summary)
                .setArtworkUri(chapter.logo?.let { imageCache.loadImageUri(it, true).getOrNull() })
                .setDurationMs(chapter.duration * 1000L)
                .setExtras(bundleOf(MediaConstants.EXTRAS_KEY_COMPLETION_STATUS to status))
                .setIsBrowsable(false)
                .setIsPlayable(true)
                .build(),
        )
        .build()
}
