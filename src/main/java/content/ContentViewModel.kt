package content

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthSessionHolder
import app.catalog.Radio
import app.channels.ChannelObserver
import app.channels.EventTracker
import app.config.AppConfig
import app.flow.ChannelEmitter
import app.home.combinedStateMapper
import app.items.FeedAction
import app.items.HistoryItem
import app.items.PodcastItem
import app.paging.DetailSource
import app.paging.PagedSource
import app.paging.RadioSource
import app.paging.StreamSource
import app.playback.AnalyticsLogger
import app.result.Result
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

    /** What the station played (its history). */
    internal val historyState = MutableStateFlow<Result<List<HistoryItem>>?>(null)

    /** The selected info tab; a refresh applies it again. */
    internal val loadingState = MutableStateFlow<FeedAction?>(null)

    internal val events = ChannelEmitter()

    /** One-off events (toasts, sign-in); each goes to one collector only. */
    val eventFlow = events.channel.receiveAsFlow()

    private val isFavorite = channelObserver.observeChannel(refresh).onStart { emit(false) }

    private val isPlaying = appSettings.playbackFlow()
        .map { it.permalink == refresh && it.isPlaying }
        .onStart { emit(false) }

    /** The network state the mapper saw last: it fetches the page again on a change into connected. */
    internal var pendingNetworkState: ConnectionState? = null

    /** The mapper's names for the station fetch (cleared before a fetch, as ContentActionRefresh does) and the permalink. */
    internal val loadingJob get() = contentState

    internal val permalink get() = refresh

    /**
     * The first commit's mapper (app.home.combinedStateMapper) makes the page's state from the
     * station, the network and the lists, and fetches the station on the first connected state and
     * on each return to one. The flags and the selected tab (else the first tab offered) are added here.
     */
    val uiState: StateFlow<ContentState> = combine(contentState, authSessionHolder.source.flow(), actionState, historyState, refreshState) { content, connection, podcasts, playlists, schedule ->
        combinedStateMapper(content, connection as ConnectionState, podcasts, playlists, schedule)
    }.combine(combine(isFavorite, isPlaying, loadingState, ::Triple)) { state, (favorite, playing, tab) ->
        if (state !is Content) state
        else state.copy(isFavorite = favorite, isPlaying = playing, selectedInfoTab = tab?.takeIf { it in state.tabs } ?: state.tabs.firstOrNull())
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ContentStateLoading(isRefreshing = false))

    fun onAction(action: ContentAction) {
        viewModelScope.launch { ActionHandler(action, this@ContentViewModel)() }
    }

    /** Selects the info tab again (after a refresh). */
    internal fun handleAction(tab: FeedAction) = onAction(OnActiveTabChanged(tab))

    internal fun handleActionChange(tab: FeedAction) = handleAction(tab)

    /** Fetches the station and its lists ([permalink] is this page's). */
    internal suspend fun fetchContent(permalink: String) = ActionHandler(ContentActionRefresh, this)()

    internal suspend fun load() = PodcastsLoader(this).load()

    internal suspend fun update() = ScheduleLoader(this).load()

    /** What the station played: the tracks of its history. */
    internal suspend fun sync() {
        historyState.value = streams.fetchStreams(refresh)
    }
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
