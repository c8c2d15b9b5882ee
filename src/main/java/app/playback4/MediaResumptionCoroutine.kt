package app.playback4

import androidx.media3.common.MediaItem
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

    // Only one item is restored, so the start index is always 0.
    return MediaItemsWithStartPosition(listOf(mediaItem), 0, playbackState.position)
}
