package app.playback4

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import app.mediaid.loadContentFromPermalinkOrQuery
import androidx.media3.session.MediaSession.MediaItemsWithStartPosition

/**
 * Loads the last played state for playback resumption.
 */
internal suspend fun MediaSessionCallback.resumeMediaItems(): MediaItemsWithStartPosition {
    // With no saved state, resumption returns an empty list with index 0 and position 0.
    val playbackState = configProvider.load() ?: run {
        return MediaItemsWithStartPosition(emptyList(), 0, 0)
    }

    // Create a MediaItem with minimal metadata for quick resume
    val mediaItem = MediaItem.Builder()
        .setMediaId(playbackState.mediaId)
        .setUri(playbackState.uri)
        .build()

    // Resolved as a play is, so that an episode starts at its saved progress (the item's default
    // position, ChapterMediaSourceFactory); the record itself holds 0 for each new item.
    val resumed = mediaResolver.loadContentFromPermalinkOrQuery(playbackState.mediaId, mediaItem) ?: mediaItem
    // Only one item is restored, so the start index is always 0.
    return MediaItemsWithStartPosition(listOf(resumed), 0, playbackState.position.takeIf { it > 0 } ?: C.TIME_UNSET)
}
