package app.playback

import ui.compose.buildMediaItem

/**
 * Loads a MediaItem for a podcast ID.
 */
class PodcastItemLoader(
    private val repository: PodcastQueueRepository,
    private val podcastId: String
) {
    /**
     * Builds one item for this ID from the repository's data store on each call.
     */
    suspend fun load() = buildMediaItem(repository.dataStore, podcastId)
}
