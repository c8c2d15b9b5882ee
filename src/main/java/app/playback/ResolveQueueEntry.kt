package app.playback

import app.catalog.Podcast

/**
 * Loads the queue IDs for a podcast's permalink.
 */
class ResolveQueueEntry(
    private val repository: PodcastQueueRepository
) {
    /**
     * Queue IDs are looked up by the podcast's permalink, not by its ID.
     */
    suspend operator fun invoke(podcast: Podcast) = repository.localSource.fetchQuery(podcast.permalink)
}
