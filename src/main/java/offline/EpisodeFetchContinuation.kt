/*
 * Second network step of fetchEpisode: searches the episode store by the chapter's permalink and
 * maps the outcome through an EpisodeUpdate carrying the repository, user id and original pair.
 */
package offline

import app.catalog.Chapter
import app.offline.LocalOfflineChapter
import app.player.state.mapResult
import app.result.Result

class EpisodeFetchContinuation(private val repository: PodcastRepository, private val userId: String) :
    suspend (Pair<Chapter, Any?>) -> Result<LocalOfflineChapter> {
    
    override suspend operator fun invoke(episode: Pair<Chapter, Any?>): Result<LocalOfflineChapter> {
        val chapter = episode.first
        val result = repository.episodeStore.fetchSearch(chapter.permalink)
        return result.mapResult(EpisodeUpdate(repository, userId, episode))
    }
}
