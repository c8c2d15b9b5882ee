/*
 * Resolves a chapter for the ready session's user. It returns the locally stored copy when
 * loadCachedEpisode finds one and otherwise falls back to fetchEpisode over the network.
 */
package offline

import app.catalog.Chapter
import app.offline.LocalOfflineChapter
import app.result.Result
import app.result.Success
import app.session.PlayerState
import app.session.ReadyState

class PodcastFetchContinuation(private val repository: PodcastRepository, private val podcastCache: PlayerState) :
    suspend (Chapter) -> Result<LocalOfflineChapter> {
    
    override suspend operator fun invoke(chapter: Chapter): Result<LocalOfflineChapter> {
        // The cast needs a ReadyState. loadPodcast checks this before it builds this continuation.
        val userId = (podcastCache.state as ReadyState).id
        val cached = repository.loadCachedEpisode(userId, chapter)
        if (cached != null) {
            return Success(value = cached)
        }
        val userId2 = (podcastCache.state as ReadyState).id
        val downloaded = repository.fetchEpisode(userId2, chapter)
        return downloaded
    }
}
