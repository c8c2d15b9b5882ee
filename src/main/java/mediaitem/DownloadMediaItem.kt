package mediaitem

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.image.cache.ImageCache
import app.offline4.OfflineChapter

/**
 * A downloaded episode as a playable browse item: its permalink as id, its file as uri, the
 * episode and podcast titles, and artwork through the image cache (none when that fails).
 */
suspend fun createDownloadMediaItem(chapter: OfflineChapter, imageCache: ImageCache): MediaItem =
    MediaItem.Builder()
        .setMediaId(chapter.permalink)
        .setUri(chapter.offlineFileUri)
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setTitle(chapter.chapterTitle)
                .setSubtitle(chapter.podcastTitle)
                .setDescription(chapter.chapterDescription)
                .setArtworkUri(imageCache.loadImageUri(chapter.imageUri, true).getOrNull())
                .setIsBrowsable(false)
                .setIsPlayable(true)
                .build(),
        )
        .build()
