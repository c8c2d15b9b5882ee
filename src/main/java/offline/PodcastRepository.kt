/*
 * Loads chapters for offline use from local storage or the network. loadPodcast is the entry
 * point: it checks that the session is ready, loads station details, and passes the chapter to
 * PodcastFetchContinuation. That continuation calls back into loadCachedEpisode or fetchEpisode,
 * and fetchEpisode then uses EpisodeFetchContinuation with episodeStore.
 */
package offline

import ads.flow.StateHolder
import app.catalog.Chapter
import app.error.NotFoundError
import app.offline.LocalOfflineChapter
import app.paging.RemotePageSource
import app.paging.ReportBundle
import app.paging.SearchSource
import app.paging.StationDetailsLoader
import app.player.state.failureOf
import app.player.state.flatMapResult
import app.player.state.mapResult
import app.result.Result
import app.session.ReadyState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class PodcastRepository(
    private val database: StateHolder,
    private val remoteSource: ReportBundle,
    private val remoteStore: RemotePageSource,
    val episodeStore: SearchSource,
    private val localStore: UpdatePositionContinuation
) {
    /**
     * Builds the record from the first stored row for the permalink, whatever user that row
     * belongs to. It sets userId to the caller's id and takes listen progress from the catalog
     * chapter, not the stored row. It returns null when no row exists or the flow ends without
     * emitting.
     */
    suspend fun loadCachedEpisode(userId: String, chapter: Chapter): LocalOfflineChapter? {
        val offlineChapter = localStore.repository.observeChapterByPermalink(chapter.permalink)
            .map { it.firstOrNull() }
            .firstOrNull() ?: return null
        return LocalOfflineChapter(
            permalink = offlineChapter.permalink,
            userId = userId,
            podcastTitle = offlineChapter.podcastTitle,
            chapterTitle = offlineChapter.chapterTitle,
            imageUrl = offlineChapter.imageUrl,
            localImageUri = offlineChapter.localImageUri,
            streamUrl = offlineChapter.streamUrl,
            offlineFileUri = offlineChapter.offlineFileUri,
            localFileSize = offlineChapter.localFileSize,
            duration = offlineChapter.duration,
            listenProgress = chapter.lastPlayedPositionSeconds.toLong(),
            isDownloaded = offlineChapter.isDownloaded,
            podcastPermalink = offlineChapter.podcastPermalink,
            chapterDescription = offlineChapter.chapterDescription,
            publishDate = offlineChapter.publishDate,
            softDeleted = offlineChapter.softDeleted,
            isFinished = offlineChapter.isFinished
        )
    }

    /**
     * Chains two remote calls: fetchPage by permalink, mapped with ChapterUpdate, then the
     * episode-store search through EpisodeFetchContinuation with this repository and user id.
     */
    suspend fun fetchEpisode(userId: String, chapter: Chapter): Result<LocalOfflineChapter> {
        val result = remoteStore.fetchPage(chapter.permalink)
        val mappedResult = result.mapResult(ChapterUpdate(chapter))
        return mappedResult.flatMapResult { EpisodeFetchContinuation(this, userId)(it) }
    }

    suspend fun loadPodcast(permalink: String): Result<LocalOfflineChapter> {
        // Fails with NotFoundError when no session state is stored or the state is not ready, so
        // the ReadyState cast in PodcastFetchContinuation holds.
        val state = database.store.state.value ?: return failureOf(NotFoundError())
        if (state.state !is ReadyState) return failureOf(NotFoundError())
        
        val result = coroutineScope { with(StationDetailsLoader(remoteSource, permalink)) { load() } }
        return result.flatMapResult { PodcastFetchContinuation(this, state)(it) }
    }
}
