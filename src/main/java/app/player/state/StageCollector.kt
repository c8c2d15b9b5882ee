/*
 * Rewrites or drops each value a flow emits before handing it to a wrapped collector, picking one
 * fixed operation from the integer stage given at construction. Because stage never changes, each
 * instance applies a single branch to every value, standing in for one map, filter or mapNotNull
 * step over chapters, download workers, player state, playback or message values. Each value
 * enters through emit, is cast to the type its branch expects, and reaches downstream at most
 * once. Most branches cast without checking, so a value of an unexpected class throws instead of
 * being skipped; stage 2 alone tests the type and drops non-matching values.
 */
package app.player.state

import androidx.work.WorkInfo
import app.auth.email.EmailError
import app.auth.email.EmailIdle
import app.auth.email.EmailStatus as EmailRequest
import app.catalog.Chapter
import app.catalog.ContentType2
import app.chapter.ChapterItemDynamicState
import app.download.toCompactModel
import app.feed.data.toItem
import app.logging.Log2
import app.offline.LocalOfflineChapter
import app.offline4.DownloadProgress
import app.offline4.DownloadState
import app.offline4.OfflineChapter
import androidx.paging.PagingData
import androidx.paging.map as mapItems
import app.player.session.PlayerState2
import app.player.session.ReadyState
import app.player.PlayerState2 as PlayerStatus
import errors.MessageError as TextValue
import app.offline4.toOfflineChapter as toItemState
import app.ui.toMediaKind
import java.util.Collections.singletonList as singletonListOf
import com.norrelor.shared.offline.data.PodcastDownloadWorker
import kotlinx.coroutines.flow.FlowCollector
import playback.CurrentPlayback
import playback.PlaybackPosition
import playback.PlaybackState2
import playback.metadata.ChapterMetadata

/**
 * Collector that applies the transform or filter selected by [stage] to each value
 * before passing it downstream.
 */
class StageCollector(
    val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    val stage: Int
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    /**
     * Any stage number other than 0 to 19 falls to the final text filter, so every value is then
     * treated as a message value.
     */
    override suspend fun emit(value: Any?) {
        when (stage) {
            0 -> { // map the offline chapter to its dynamic item state
                // A null chapter is forwarded as null rather than dropped, unlike the mapNotNull
                // stages below.
                val chapter = value as OfflineChapter?
                val hasFinalStatus = chapter?.downloadStatus
                // Either source marks the chapter downloaded. For example, a status of Completed
                // with isDownloaded false still gives true. Playback position and the finished
                // flag are always reset to 0 and false here.
                val isDownloaded = hasFinalStatus?.downloadState == DownloadState.Completed ||
                        chapter?.isDownloaded == true
                downstream.emit(chapter?.let {
                    ChapterItemDynamicState(
                        isDownloaded = isDownloaded,
                        playbackPositionSeconds = 0,
                        isFinished = false,
                        chapterDownloadState = hasFinalStatus?.toCompactModel()
                    )
                })
            }
            1 -> { // mapNotNull { it?.sessionState }
                // A null state or a null session emits nothing, so downstream only ever sees
                // non-null sessions.
                val uiState = value as PlayerState2?
                uiState?.session?.let {
                    downstream.emit(it)
                }
            }
            2 -> { // filterIsInstance<ChapterMetadata>()
                if (value is ChapterMetadata) {
                    downstream.emit(value)
                }
            }
            3 -> { // map every item of the page
                downstream.emit((value as PagingData<Chapter>).mapItems { it.toItem() })
            }
            4 -> { // running download workers mapped to their progress
                val workInfo = value as List<WorkInfo>
                val progress = workInfo
                    .filter { it.state in singletonListOf(WorkInfo.State.RUNNING) }
                    .map { info ->
                        val id = info.tags.filterNot {
                            it.contains(
                                PodcastDownloadWorker::class.java.canonicalName
                            )
                        }.first { it != "KEY_PODCAST_DOWNLOADER_TAG" }
                        val progress =
                            info.progress.getInt("KEY_PODCAST_DOWNLOADER_PROGRESS", 0)
                        Log2.log("Progress in download manager: $progress, state: ${info.state}")
                        DownloadProgress(
                            chapterPermalink = id,
                            downloadState = when (info.state) {
                                WorkInfo.State.RUNNING,
                                WorkInfo.State.ENQUEUED -> DownloadState.Downloading

                                WorkInfo.State.SUCCEEDED -> DownloadState.Completed
                                else -> DownloadState.Failed
                            },
                            progress = progress,
                            offlineFullFileSize = info.progress.getLong("KEY_PODCAST_DOWNLOADER_SIZE", 0L)
                        )
                    }
                downstream.emit(progress)
            }
            5 -> { // map { chapters.count { it.isDownloaded } }
                val chapters = value as List<OfflineChapter>
                // Three chapters with two downloaded emit 2, and an empty list emits 0.
                downstream.emit(chapters.count { it.isDownloaded })
            }
            6 -> { // whether the session is ready
                val state3 = value as PlayerState2?
                val isReady = when (state3?.session) {
                    is ReadyState -> true
                    else -> false
                }
                downstream.emit(isReady)
            }
            7 -> { // mapNotNull { it?.sessionState?.isReady() }
                val state2 = value as PlayerState2?
                state2?.session?.isReady()?.let {
                    downstream.emit(it)
                }
            }
            8 -> { // map { chapters.firstOrNull { it.isDownloaded } }
                val chapters = value as List<LocalOfflineChapter>
                // Emits null when the list is empty or no chapter is downloaded.
                downstream.emit(chapters.firstOrNull { it.isDownloaded })
            }
            9 -> { // map { chapters.map { it.toItemState() } }
                val chapters = value as List<LocalOfflineChapter>
                // Each chapter is converted with null passed to toItemState, keeping list order
                // and size.
                downstream.emit(chapters.map { it.toItemState(null) })
            }
            10 -> { // map { it?.isDownloaded == true }
                val chapter = value as OfflineChapter?
                downstream.emit(chapter?.isDownloaded == true)
            }
            11 -> { // map { chapters.filter { !it.softDeleted } }
                val chapters = value as List<LocalOfflineChapter>
                downstream.emit(chapters.filter { !it.softDeleted })
            }
            12 -> { // map { EmailError(it) }
                val message = value as String
                // The cast requires a non-null String, which is wrapped unchanged.
                downstream.emit(EmailError(message))
            }
            13 -> { // map { EmailIdle }
                // Every input, including null, becomes the same EmailIdle value.
                val request = value as EmailRequest?
                downstream.emit(EmailIdle)
            }
            14 -> { // map { CurrentPlayback(...) }
                val playerState = value as PlayerStatus
                // A null contentPermalink becomes an empty string, so stage 15 emits that empty
                // string for such states while stage 16 drops them.
                val playback = CurrentPlayback(
                    permalink = playerState.contentPermalink ?: "",
                    isPlaying = playerState.isPlaying,
                    position = playerState.position,
                    duration = playerState.duration,
                    state = playerState.playbackState,
                    isAd = playerState.isAd
                )
                downstream.emit(playback)
            }
            15 -> { // map { it.permalink }
                val playback = value as CurrentPlayback
                downstream.emit(playback.permalink)
            }
            16 -> { // mapNotNull { it.contentPermalink }
                val playerState = value as PlayerStatus
                val permalink = playerState.contentPermalink
                if (permalink != null) {
                    downstream.emit(permalink)
                }
            }
            17 -> { // filter { kind == Chapter && state == Ended }
                val playback = value as CurrentPlayback
                // Both conditions must hold. An ended item of another kind, or a chapter still
                // playing, is dropped. A match is forwarded as the original value.
                if (playback.permalink.toMediaKind() == ContentType2.Chapter
                    && playback.state == PlaybackState2.Ended
                ) {
                    downstream.emit(value)
                }
            }
            18 -> { // filter { kind == Chapter && state == Ready }
                val playback = value as CurrentPlayback
                // Mirrors stage 17 but keeps chapters whose playback state is Ready.
                if (playback.permalink.toMediaKind() == ContentType2.Chapter
                    && playback.state == PlaybackState2.Ready
                ) {
                    downstream.emit(value)
                }
            }
            19 -> { // filter { !it.isAd }
                val position = value as PlaybackPosition
                // Positions flagged as ads are dropped, and all others pass unchanged.
                if (!position.isAd) {
                    downstream.emit(value)
                }
            }
            else -> { // filter { !it.text.isNullOrEmpty() }
                val textValue = value as TextValue
                // Both null and empty text are dropped, while whitespace-only text passes through.
                if (!textValue.text.isNullOrEmpty()) {
                    downstream.emit(value)
                }
            }
        }
    }
}
