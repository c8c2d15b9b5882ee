package app.offline3

import ads.flow.StateHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feed.data.ChapterEvent
import app.feed.data.Delete
import app.feed.data.MarkAsPlayed
import app.feed.data.PlayChapter
import app.flow.ChannelEmitter
import app.offline.mapping.toChapterDownloadState
import app.offline4.OfflineChapter
import app.playback.PermalinkQueueLoader
import app.session.ReadyState
import autoplay.ConfigProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.datetime.toJavaLocalDateTime
import offline.EpisodeSyncer
import offline.OfflineChapterStore
import time.Clock
import java.time.format.DateTimeFormatter
import app.playback7.ChapterRepository as ChapterStore

/**
 * The offline episodes screen (route offline): the signed-in user's downloaded chapters, and the
 * row actions the jobs of this package run.
 */
class ChapterRepository(
    stateHolder: StateHolder,
    offlineChapterStore: OfflineChapterStore,
    internal val chapterStore: ChapterStore,
    internal val permalinkQueueLoader: PermalinkQueueLoader,
    internal val episodeSyncer: EpisodeSyncer,
    internal val chapterLoader: ConfigProvider,
    internal val automotiveChecker: Clock
) : ViewModel() {

    internal val messageEmitter = ChannelEmitter()
    /** One-off events for ToastEventHandler kind 1. */
    val events: Flow<Any> = messageEmitter.channel.receiveAsFlow() as Flow<Any>

    /** Sign-in needed without a ready session, else the user's offline chapters. */
    val uiState: StateFlow<ChaptersUiState> = combine(
        stateHolder.sessionFlow,
        offlineChapterStore.observeAll()
    ) { session, chapters ->
        if (session?.session !is ReadyState) ChaptersErrorState
        else ChaptersLoadedState(chapters.map { it.toItem() })
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ChaptersLoadingState)

    /** Play queues the listed chapters, delete removes the download, mark as played posts it. */
    fun handleEvent(event: ChapterEvent) {
        viewModelScope.launch {
            when (event) {
                is PlayChapter -> ChaptersRefreshJob(this@ChapterRepository, event.chapterPermalink).run()
                is Delete -> ChapterSyncJob(this@ChapterRepository, event.chapterPermalink).run()
                is MarkAsPlayed -> ChapterCacheClearJob(this@ChapterRepository, event.chapterPermalink).run()
                else -> Unit
            }
        }
    }

    /** The log-in / create-account button of the signed-out state. */
    fun onNavigateToAuthButtonClicked() {
        viewModelScope.launch { AutomotiveAvailabilityJob(this@ChapterRepository).run() }
    }
}

/** Row data; the date is shown as on the podcast page ("dd MMM yyyy"). */
private fun OfflineChapter.toItem() = OfflineChapterItem(
    permalink = permalink,
    podcastPermalink = podcastPermalink,
    imageUrl = imageUri,
    title = chapterTitle,
    description = chapterDescription,
    publishDateDisplay = published?.let { runCatching { it.toJavaLocalDateTime().format(DateTimeFormatter.ofPattern("dd MMM yyyy")) }.getOrNull() },
    publishDate = published,
    playbackPosition = (if (isFinished) duration else listenPositionSeconds).toInt(),
    duration = duration.toInt(),
    isDownloaded = isDownloaded,
    downloadProgressData = downloadStatus?.toChapterDownloadState(),
)
