package app.playback

import ui.compose.buildMediaItem

/**
 * Loads a MediaItem for a chapter ID.
 */
class ChapterItemLoader(
    private val source: PermalinkQueueLoader,
    private val contentId: String
) {
    /**
     * Items are built from the source's api, not from a repository data store.
     */
    suspend fun load() = buildMediaItem(source.api, contentId)
}
