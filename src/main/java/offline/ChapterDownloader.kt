package offline

import app.errors.PlayerError
import app.localdb.OfflineChapterRepository
import app.offline.LocalOfflineChapter
import app.offline.download.PodcastFileCleaner
import app.offline4.DownloadStatus
import app.offline2.DownloadCompletedEmitter
import app.offline2.DownloadStateFunction
import app.offline4.DownloadProgress
import app.offline4.DownloadStatus2
import app.player.ReadyState
import app.player.state.asFailure
import app.player.state.mapSuccess
import app.ui.support.Result
import app.ui.support.Success
import ads.flow.StateHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.withContext

// Download trigger: owns download eligibility and kickoff.
// It fetches the chapter, checks download state, and delegates
// scheduling to ChapterDownloadEnqueuer.
class ChapterDownloader(
    // Local chapter storage queried before enqueueing a download.
    private val database: OfflineChapterRepository,
    // Runtime state holder used to resolve the currently authenticated user.
    private val userStore: StateHolder,
    // Remote chapter source used when a chapter is not yet cached locally.
    private val remoteSource: RemoteChapterSource,
    // Download store exposing running downloads and the work manager.
    internal val downloadStore: PodcastFileCleaner,
) {

    // Returns whether a download for the chapter is already reported as running.
    internal suspend fun isDownloadInProgress(
        // Stable identifier stored both in queue metadata and worker input data.
        chapterPermalink: String,
    ): Boolean {
        // Only the first emission is read, as a snapshot. A flow that completes without emitting
        // gives null, which counts as nothing running.
        val isDownloading = downloadStore.observeDownloads().firstOrNull()
        if(isDownloading.isNullOrEmpty()) return false
        // Matches on permalink alone, so a running download for the same chapter under any user
        // counts as in progress.
        return isDownloading.any { it.chapterPermalink == chapterPermalink }
    }

    // Returns the chapter from local cache or fetches it remotely on a miss.
    suspend fun fetchChapter(
        // Stable identifier used to locate or request the chapter.
        permalink: String,
        // User scope required for the local lookup.
        userId: String,
    ): Result<LocalOfflineChapter> {
        // A null emission means a cache miss. If the flow completes without emitting, first()
        // throws NoSuchElementException.
        val cached = database
            .observeChapter(permalink, userId)
            .first()
        // If cache exists and is found, we're done here.
        if (cached != null) return Success(cached)

        // If we couldn't find the chapter in local DB,
        // attempt a network call and then save it in the database.
        val newFetch = remoteSource.loadPodcast(permalink)
        // Only a successful value is cached. A failure is returned unchanged without touching the
        // database.
        newFetch.value?.let { localChapter ->
            withContext(database.ioDispatcher) {
                database.saveChapter(localChapter)
            }
        }
        // The remote result is returned as-is rather than read back from the database.
        return newFetch
    }

    // The podcast page's name for startDownload (its Download row action).
    suspend fun logDownload(permalink: String): Result<DownloadStatus> = startDownload(permalink)

    // Attempts to enqueue a chapter download after resolving chapter data and user context.
    suspend fun startDownload(
        // Stable identifier used to resolve the chapter and schedule unique work.
        permalink: String,
    ): Result<DownloadStatus> {
        // Resolves the current state holding the user session.
        val playerState = userStore.store.state.value
            ?: return PlayerError().asFailure()
        // Resolves the currently authenticated user; aborts when no session is ready.
        val readyState = playerState.session as? ReadyState
            ?: return PlayerError().asFailure()
        // Tries to find chapter locally (cache) or in remote source (and store in cache if returned)
        return fetchChapter(
            permalink = permalink,
            userId = readyState.userId,
        )
            // Creates a scheduled download task when the chapter could be fetched.
            .mapSuccess { chapter ->
                ChapterDownloadEnqueuer(this, permalink)(chapter)
            }
    }

    // The chapter's download state for the player: the signed-in user's stored copy, and its
    // running download (none counts as completed); DownloadStateFunction 0 combines the two.
    @Suppress("UNCHECKED_CAST")
    fun observeStatus(permalink: String): Flow<DownloadStatus2> = combine(
        database.observeChapterByPermalink(permalink).map { chapters ->
            val userId = (userStore.store.state.value?.session as? ReadyState)?.userId
            chapters.any { it.userId == userId && it.isDownloaded }
        },
        downloadStore.observeDownloads().transform { running ->
            running.find { it.chapterPermalink == permalink }?.let { emit(it) }
                ?: DownloadCompletedEmitter(permalink).collect(this)
        },
        DownloadStateFunction(3, null, 0) as suspend (Boolean, DownloadProgress) -> DownloadStatus2,
    ).distinctUntilChanged()
}
