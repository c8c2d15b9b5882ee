/*
 * Backs a podcast's chapter list: it pages chapters from a repository, records each loaded chapter
 * in a shared list, and derives per-chapter download and progress state from offline chapters and
 * locally kept progress. That shared chapters list ties everything together: paging appends to it,
 * chapterItemsFlow filters against it, and autoPlayNext and downloadChapter look chapters up in
 * it, so they only see chapters already paged in. selectedChapterFlow drives the loaded content,
 * and downloadChapter does nothing until that content has loaded. Events for the screen leave
 * through a channel read as eventFlow.
 */
package app.feed.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import autoplay.AnalyticsTracker
import app.auth.AuthSessionHolder
import app.catalog.Chapter
import app.chapter.ChapterItem
import app.chapter.ChapterItemDynamicState
import autoplay.ConfigProvider
import app.channels.ChannelObserver as DownloadManager
import offline.EpisodeSyncer
import app.flow.ChannelEmitter
import app.playback7.ChapterRepository
import app.playback7.ChapterSource
import app.library.OfflineChaptersRepository
import offline.ChapterDownloader
import ads.flow.StateHolder as ChapterFetcher
import app.playback7.ChapterTrackLoader
import app.playback.PermalinkQueueLoader
import app.playback.PlaybackRepository
import app.paging.ReportPair as PodcastChaptersRepository
import app.podcast.PodcastRepository
import app.podcast.paging.ChaptersPagingSource
import progress.ChapterProgress
import time.Clock
import app.channels.EventTracker
import app.player.state.onSuccess
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PodcastChaptersViewModel(
    internal val podcastPermalink: String,
    internal val podcastRepository: PodcastRepository,
    chaptersRepository: PodcastChaptersRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val downloadManager: DownloadManager,
    private val permalinkQueueLoader: PermalinkQueueLoader,
    private val episodeSyncer: EpisodeSyncer,
    private val playbackRepository: PlaybackRepository,
    private val chapterFetcher: ChapterFetcher,
    private val chapterDownloader: ChapterDownloader,
    private val configProvider: ConfigProvider,
    private val chapterSource: ChapterSource,
    private val chapterRepository: ChapterRepository,
    offlineChaptersRepository: OfflineChaptersRepository,
    private val chapterTrackLoader: ChapterTrackLoader,
    private val sessionStore: AuthSessionHolder,
    private val eventTracker: EventTracker,
    private val clock: Clock
) : ViewModel() {

    /**
     * Read through receiveAsFlow, so each event reaches a single collector of eventFlow rather
     * than every collector.
     */
    private val eventChannelEmitter = ChannelEmitter()
    val eventFlow = eventChannelEmitter.channel.receiveAsFlow()

    // The names the page's event functions (handlePlaybackEvent and the ones it calls) use.
    internal val eventChannel get() = eventChannelEmitter.channel
    internal val preferences get() = permalinkQueueLoader
    internal val chapterStore get() = configProvider
    internal val chapterRemover get() = chapterTrackLoader
    internal val progressRepository get() = eventTracker
    internal val navigator get() = episodeSyncer
    /**
     * Unlike its neighbours, this reads a property of chapterFetcher on each access instead of
     * returning the dependency itself.
     */
    internal val chapterDao get() = chapterFetcher.store
    internal val eventLogger get() = chapterDownloader
    internal val settingsRepository get() = clock

    /**
     * Progress kept in memory and written only by downloadChapter after a successful load; it
     * starts empty, so positions read 0 until then.
     */
    internal val downloadStatesFlow = MutableStateFlow<List<ChapterProgress>>(emptyList())
    /**
     * Null means Loading; init sets it to the podcast permalink.
     */
    internal val selectedChapterFlow = MutableStateFlow<String?>(null)
    /**
     * Filled in paging order as chapters are mapped, and never cleared here.
     */
    internal val chapters = ArrayList<Chapter>()
    /**
     * Mirrors chapters.size, because a plain list cannot notify flows when chapters are added.
     */
    private val loadedChapterCountFlow = MutableStateFlow(0)
    val currentUserFlow = chapterFetcher.store.sessionFlow

    val downloadedChaptersFlow: Flow<PagingData<ChapterItem>> = run {
        // A factory, because every new Pager generation needs a fresh paging source instance.
        val pagingSource = { ChaptersPagingSource(10, chaptersRepository, podcastPermalink) }
        Pager(PagingConfig(pageSize = 15, initialLoadSize = 30)) { pagingSource() }.flow
            .map { pagingData ->
                pagingData.map { chapter ->
                    chapters.add(chapter)
                    // Bumping the count makes chapterItemsFlow run its offline filter again with
                    // the newly loaded chapter.
                    loadedChapterCountFlow.value = chapters.size
                    chapter
                }
            }
            .map { pagingData -> pagingData.map { it.toItem() } }
            .cachedIn(viewModelScope)
    }

    /**
     * Keyed by permalink. Offline chapters are kept only if they are among the loaded chapters.
     * The filter runs again when the offline list emits or more chapters load.
     */
    val chapterItemsFlow: StateFlow<Map<String, ChapterItemDynamicState>> = combine(
        combine(offlineChaptersRepository.source.chapters(), loadedChapterCountFlow) { offlineChapters, _ -> offlineChapters }.map { offlineChapters ->
            offlineChapters.filter { offlineChapter -> chapters.any { it.permalink == offlineChapter.permalink } }
        },
        downloadStatesFlow
    ) { offlineChapters, downloadStates ->
        ChapterStateCombiner(offlineChapters, downloadStates).combine()
    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), emptyMap()
    )

    /**
     * The opt-in covers transformLatest.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val playbackProgressFlow: StateFlow<ChapterUiState> = selectedChapterFlow
        .transformLatest<String?, ChapterUiState> { permalink ->
            if (permalink == null) {
                // Stays Loading while no permalink is selected.
                emit(Loading)
            } else {
                // transformLatest cancels the previous content collection when the permalink
                // changes, so only the latest selection's content is emitted.
                emitAll(podcastRepository.content(permalink))
            }
        }
        .stateIn(
            scope = viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = Loading
        )

    init {
        viewModelScope.launch {
            // Set after construction, so playbackProgressFlow starts at Loading and then switches
            // to this podcast's content.
            selectedChapterFlow.value = podcastPermalink
        }
    }

    /**
     * Queues every loaded chapter in list order. With chapters a, b, c: if b is playing, the queue
     * starts at b; if a chapter of another podcast is playing, it starts at a. It returns early
     * when no chapter is loaded.
     */
    suspend fun autoPlayNext() {
        // The permalink may be null when nothing is playing.
        val currentPermalink = playbackRepository.state().value.permalink
        val isListed = chapters.any { it.permalink == currentPermalink }
        val permalinks = chapters.map { it.permalink }
        // Keeps the playing chapter when it belongs to this podcast, otherwise starts with the first one
        val chapterPermalink = (if (currentPermalink == null || !isListed) {
            chapters.firstOrNull()?.permalink
        } else {
            currentPermalink
        }) ?: return

        // Awaited in the caller's coroutine, whereas setQueue below is launched in viewModelScope
        // and not awaited.
        permalinkQueueLoader.loadFromPermalinks(chapterPermalink, permalinks)
        if (permalinks.isNotEmpty()) {
            viewModelScope.launch {
                playbackRepository.setQueue(permalinks, chapterPermalink)
            }
        }
    }

    /**
     * Loads a chapter for offline use and records its progress locally; it returns early unless
     * content has loaded and the chapter has been paged in.
     */
    suspend fun downloadChapter(chapterPermalink: String) {
        // While the state is Loading, the call returns without effect.
        val content = playbackProgressFlow.value as? Content ?: return

        if (!content.isLoggedIn) {
            viewModelScope.launch {
                // Sent from a new coroutine, so this function returns without waiting for the
                // send.
                eventChannelEmitter.channel.send(LoginRequired)
            }
            return
        }

        val chapter = chapters.find { it.permalink == chapterPermalink } ?: return
        val downloadedChapter = chapterItemsFlow.value[chapterPermalink]
        // For example, duration 600 with a stored position of 120 gives true and uses
        // chapterRepository; position 600 with isFinished false gives false and uses
        // chapterSource. A chapter with no state counts as position 0.
        val shouldFetch = (downloadedChapter?.playbackPositionSeconds ?: 0) < chapter.duration ||
                        (downloadedChapter?.isFinished == true)
        val result = if (shouldFetch) {
            chapterRepository.loadChapter(chapterPermalink)
        } else {
            chapterSource.loadChapter(chapterPermalink)
        }
        // Runs only on success. It replaces any existing record for this chapter with one marked
        // unfinished, whose position is the duration after a repository load or 0 after a source
        // load. The new record flows into chapterItemsFlow.
        result.onSuccess {
            downloadStatesFlow.update { downloadStates ->
                downloadStates.filterNot { state -> state.chapterPermalink == chapter.permalink } +
                    ChapterProgress(if (shouldFetch) chapter.duration else 0, false, chapter.permalink)
            }
        }
    }
}
