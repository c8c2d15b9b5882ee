package app.playback

import ui.compose.buildMediaItem

/**
 * Loads a MediaItem for a content ID.
 */
class QueueItemLoader(
    private val repository: PodcastQueueRepository,
    private val contentId: String
) {
    /**
     * Builds one item for this ID from the repository's data store on each call.
     */
    suspend fun load() = buildMediaItem(repository.dataStore, contentId)
}
