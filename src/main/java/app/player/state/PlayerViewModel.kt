package app.player.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AdStateHolder
import app.ads.TransformedFlow
import autoplay.AnalyticsTracker
import time.Clock as AutomotiveModeManager
import app.config.AppConfig
import app.playback.PlaybackRepository as ContentRepository
import app.flow2.ImageUrlCache as PlayerController
import autoplay.NextItemResolver
import app.player2.PlayerController as PlayerCommands
import autoplay.PreviousItemResolver
import app.playback.PlaybackUseCase as QueueStore
import app.offline2.DownloadRepository
import app.flow.ChannelEmitter
import app.export.ExportRepository
import app.flow.EquivalenceCheck
import app.flows.MappedFlow
import playback2.ProgressTracker
import app.playerstate.ExportState as IntegrationState
import app.session.SessionHolder as MetadataRepository
import app.connectivity.NetworkStateRepository as NetworkMonitor
import app.playerstate.PlayerScreenState
import offline.OfflineRepository
import history.PlaybackHistory
import images.MapProvider as PlayerSession
import premium.PremiumPriceProvider as SettingsStore
import time.Clock as TimeProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Holds the player screen state and queue state, and starts the collectors that live as long as
 * viewModelScope.
 */
class PlayerViewModel(
    val contentRepository: ContentRepository,
    playerSession: PlayerSession,
    val queueStore: QueueStore,
    val playerCommands: PlayerCommands,
    val metadataRepository: MetadataRepository,
    val downloadRepository: DownloadRepository,
    val analyticsTracker: AnalyticsTracker,
    nextItemResolver: NextItemResolver,
    previousItemResolver: PreviousItemResolver,
    val settingsStore: SettingsStore,
    val timeProvider: TimeProvider,
    val exportRepository: ExportRepository,
    val networkMonitor: NetworkMonitor,
    adStateHolder: AdStateHolder,
    val automotiveModeManager: AutomotiveModeManager,
    val appConfig: AppConfig,
    /** The playback position tracker, whose position the podcast state follows (LatestCollector). */
    val progressTracker: ProgressTracker,
    /** The playback service, bound under PlaybackHistory; EventCollector follows its events. */
    val analytics: PlaybackHistory
) : ViewModel() {
    val pendingItem = MutableStateFlow<Any?>(null)
    val playlistInput = MutableStateFlow<Long?>(null)
    /**
     * receiveAsFlow hands each event to only one collector, and the event is consumed when
     * received.
     */
    val events = ChannelEmitter()
    val eventFlow = events.channel.receiveAsFlow()
    val sideEffects = ChannelEmitter()
    val sideEffectFlow = sideEffects.channel.receiveAsFlow()
    var integrationState: IntegrationState = IntegrationState.NotIntegrated
    val selectedItem = MutableStateFlow<Any?>(null)
    val isLoading = MutableStateFlow(false)
    /**
     * ConstraintEventHandler 15's name for [playlistInput]: the playing item's duration as the player
     * reports it (PlaybackStateCollector), which the screen state takes over the metadata's.
     */
    val currentMediaId: MutableStateFlow<Long?> get() = playlistInput
    /** The user's offline chapters (the controller's OfflineRepository), which the queue rows follow. */
    val playlistRepository: OfflineRepository get() = playerCommands.offlineChapterUpdate
    val uiState: StateFlow<PlayerScreenState?>
    val queueState: StateFlow<Any?>
    /** ScreenContentLambda 2's names: the screen state, null until the first one is built. */
    val playerState: StateFlow<PlayerScreenState?> get() = uiState
    /** The playing chapter's download state (ChapterItemDynamicState), null until known. */
    val detailsState: StateFlow<Any?> get() = queueState
    /** The screen's one-off events: Message and MediaQuery (a playback error the service reports) toasts, LoginRequiredEvent. */
    val screenConfig get() = eventFlow
    /** QueryFetcher's name for [events]. */
    val navigationEvents get() = events
    /** The screen scaffold's snack bar messages (ComposeHelpers.mainScreen's messageEvents); the view model sends none. */
    val screenExtras get() = sideEffectFlow

    /**
     * The player screen's events (ScreenContentLambda 2 binds it): each runs against the screen
     * state it was issued with; none runs before the first state.
     */
    fun onPlayerEvent(event: PlayerEvent) {
        val state = uiState.value ?: return
        viewModelScope.launch { PlayerActionHandler(this@PlayerViewModel, state, event).handle() }
    }

    init {
        // Consecutive metadata values judged equivalent are dropped, so they do not rebuild the
        // screen state.
        val flow = metadataRepository.sessionStates.filterNotNull().distinctUntilChanged(EquivalenceCheck(15))
        val flow1 = contentRepository.flow().filterNotNull()
        val controller = playerSession as PlayerController
        // combine emits nothing until every source has a value. transformLatest cancels unfinished
        // work when a newer combination arrives.
        val flow2 = combine(
            flow,
            flow1,
            controller.uriFlow,
            playlistInput,
            adStateHolder.adState,
            PlayerUiStateBuilder(this)::invoke
        ).transformLatest(OfflineChapterUpdate(this, 2)).filterIsInstance<PlayerScreenState>()
        // Lazily starts on the first subscriber and keeps running until viewModelScope ends. The
        // value is null until the first state is built.
        uiState = flow2.stateIn(viewModelScope, SharingStarted.Lazily, null)
        val flow3 = analyticsTracker.observe()
        val flow4 = MappedFlow(flow3, 4).transformLatest(OfflineChapterUpdate(this, 3))
        // WhileSubscribed stops the upstream once no one collects. The value stays null until the
        // first queue state arrives.
        queueState = TransformedFlow(flow4, 17).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
        viewModelScope.launch { EventCollector(this@PlayerViewModel).run() }
        viewModelScope.launch { PlaybackStateCollector(this@PlayerViewModel).collectState() }
        viewModelScope.launch { LatestCollector(this@PlayerViewModel).run() }
    }
}
