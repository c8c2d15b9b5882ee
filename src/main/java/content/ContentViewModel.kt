package content

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthSessionHolder
import app.catalog.Radio
import app.channels.ChannelObserver
import app.channels.EventTracker
import app.config.AppConfig
import app.flow.ChannelEmitter
import app.items.FeedAction
import app.items.HistoryItem
import app.items.PodcastItem
import app.paging.DetailSource
import app.paging.PagedSource
import app.paging.RadioSource
import app.paging.StreamSource
import app.playback.AnalyticsLogger
import app.result.Failure
import app.result.Result
import app.result.Success
import autoplay.AppSettings
import autoplay.ConfigProvider
import connection.ConnectionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import time.Clock

/**
 * A station page: the station ([refresh] is its permalink), its podcasts, today's schedule and
 * its history, whether it is a favourite and whether it plays. Built by Koin with the permalink
 * as parameter (app.di4.DefinitionFactory kind 20); ActionHandler runs each ContentAction.
 */
class ContentViewModel(
    internal val refresh: String,
    internal val repository: RadioSource,
    internal val api: PagedSource,
    internal val settings: DetailSource,
    internal val streams: StreamSource,
    private val channelObserver: ChannelObserver,
    private val appSettings: AppSettings,
    internal val config: ConfigProvider,
    internal val tracker: EventTracker,
    internal val analytics: AnalyticsLogger,
    private val authSessionHolder: AuthSessionHolder,
    internal val prefs: AppConfig,
    internal val clock: Clock,
) : ViewModel() {

    /** The station itself; null while it is being fetched. */
    internal val contentState = MutableStateFlow<Result<Content>?>(null)

    /** The station's podcasts (PodcastsLoader). */
    internal val actionState = MutableStateFlow<Result<List<PodcastItem>>?>(null)

    /** Today's schedule as list entries (ScheduleLoader). */
    internal val refreshState = MutableStateFlow<Result<List<HistoryItem>>?>(null)

    /** What the station played. */
    internal val historyState = MutableStateFlow<Result<List<Any>>?>(null)

    /** The selected info tab; a refresh applies it again. */
    internal val loadingState = MutableStateFlow<FeedAction?>(null)

    internal val events = ChannelEmitter()

    /** One-off events (toasts, sign-in); each goes to one collector only. */
    val eventFlow = events.channel.receiveAsFlow()

    private val isFavorite = channelObserver.observeChannel(refresh).onStart { emit(false) }

    private val isPlaying = appSettings.playbackFlow()
        .map { it.permalink == refresh && it.isPlaying }
        .onStart { emit(false) }

    private val infoLists = combine(actionState, refreshState, historyState, loadingState) { podcasts, history, schedule, tab ->
        InfoLists(podcasts?.getOrNull(), history?.getOrNull(), schedule?.getOrNull(), tab)
    }

    /**
     * Loading until the station arrives; empty when it failed. Only tabs with entries are offered,
     * and the selected tab falls back to the first of them.
     */
    val uiState: StateFlow<ContentState> = combine(contentState, infoLists, isFavorite, isPlaying) { content, lists, favorite, playing ->
        when (content) {
            null -> ContentStateLoading(isRefreshing = false)
            is Failure -> ContentEmpty
            is Success -> {
                val tabs = buildList {
                    if (!lists.podcasts.isNullOrEmpty()) add(FeedAction.Podcasts)
                    if (!lists.schedule.isNullOrEmpty()) add(FeedAction.Playlist)
                    if (!lists.history.isNullOrEmpty()) add(FeedAction.Schedule)
                }
                content.value.copy(
                    isFavorite = favorite,
                    isPlaying = playing,
                    tabs = tabs,
                    selectedInfoTab = lists.tab?.takeIf { it in tabs } ?: tabs.firstOrNull(),
                    podcasts = lists.podcasts,
                    history = lists.history,
                    schedule = lists.schedule,
                )
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ContentStateLoading(isRefreshing = false))

    init {
        onAction(ContentActionRefresh)
        // Back online after a failed fetch: fetch the station again.
        viewModelScope.launch {
            var wasConnected = true
            authSessionHolder.source.flow().collect { state ->
                val connected = (state as? ConnectionState)?.isConnected ?: false
                if (connected && !wasConnected && contentState.value is Failure) onAction(ContentActionRefresh)
                wasConnected = connected
            }
        }
    }

    fun onAction(action: ContentAction) {
        viewModelScope.launch { ActionHandler(action, this@ContentViewModel)() }
    }

    /** Selects the info tab again (after a refresh). */
    internal fun handleAction(tab: FeedAction) = onAction(OnActiveTabChanged(tab))

    internal suspend fun load() = PodcastsLoader(this).load()

    internal suspend fun update() = ScheduleLoader(this).load()

    /** The station's history, each entry as the stream source returns it. */
    internal suspend fun sync() {
        historyState.value = streams.fetchStreams(refresh)
    }

    private data class InfoLists(
        val podcasts: List<PodcastItem>?,
        val history: List<HistoryItem>?,
        val schedule: List<Any>?,
        val tab: FeedAction?,
    )
}

/** The station as the page shows it before its lists and flags are known. */
internal fun Radio.toContent(): Content = Content(
    imageUri = logo,
    name = name,
    description = description ?: baseline ?: "",
    isFavorite = false,
    isPlaying = false,
    tabs = emptyList(),
    selectedInfoTab = null,
    podcasts = null,
    history = null,
    schedule = null,
)
