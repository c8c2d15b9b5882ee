/*
 * Holds the tab screen's state and turns its actions into store calls. uiState combines the auth
 * session state with the ad state holder's session flow, run through EmitFlowLambda via
 * transformLatest, merges them with MappingSuspendLambda, and starts from UiStateDefaults.initial.
 * onAction hands each action to a one-shot suspend class that reaches back into this view model's
 * internal stores. One-off UI events leave through the emitter as eventFlow.
 */
package ui.tabs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.playback.AnalyticsLogger
import app.playback.CategoryRepository
import app.playback.PermalinkQueueLoader
import app.channels.ChannelReorderer
import app.channels.ChannelStartupConfig
import app.channels.ChannelRefresher as FavoritesStore
import app.channels.ProfileSignedInChecker
import app.config.AppConfig
import app.auth.AuthSessionHolder
import app.flow.ChannelEmitter
import app.flows.EmitFlowLambda
import app.playback2.MappingSuspendLambda
import autoplay.ConfigProvider
import ads.flow.StateHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import time.Clock as Clock2

class ContentViewModel constructor(
    stateHolder: StateHolder,
    private val startupConfig: ChannelStartupConfig,
    internal val loader: ProfileSignedInChecker,
    internal val favoritesStore: FavoritesStore,
    internal val stationStore: ChannelReorderer,
    internal val podcastStore: CategoryRepository,
    internal val tabRepository: PermalinkQueueLoader,
    authSessionHolder: AuthSessionHolder,
    internal val connectivity: Clock2,
    internal val tracker: AnalyticsLogger,
    internal val playbackActions: ConfigProvider,
    internal val analytics: AppConfig,
    ) : ViewModel()
{
    
    /**
     * ItemMovedSuspend maps positions into this list and does nothing while it is null.
     */
    internal var stationIds: ArrayList<String>? = null
    /**
     * The selected tab, starting on Stations; ActiveTabChanged replaces it.
     */
    private val contentState = MutableStateFlow(
        ClickEvent.Stations
    )
    /** The selected tab and the favourites' store, as the playlist branch of EmitFlowLambda reads them. */
    internal val playlistConfig get() = contentState
    internal val detectPlaylistInUiUseCase get() = startupConfig

    internal val events = ChannelEmitter()
    /**
     * Each event sent is received by only one collector of this flow.
     */
    val eventFlow = events.channel.receiveAsFlow()
    
    /**
     * WhileSubscribed keeps the upstream flows running only while uiState has collectors.
     */
    val uiState: StateFlow<ContentState> = combine(
        authSessionHolder.source.sessionState(),
        stateHolder.store.sessionFlow.transformLatest(
            EmitFlowLambda(6, null, this)
        ),
        MappingSuspendLambda(3, null, 3)
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = UiStateDefaults.initial
    ) as StateFlow<ContentState>
    
    internal
    
    /**
     * Refresh flips this from false to true with compareAndSet, so a Refresh arriving while one
     * runs is dropped; ResetLoadingSuspend sets it back.
     */
    val loading = AtomicBoolean(false)

    /**
     * The favourites screen's actions. Selecting and moving read the lists shown, so they wait
     * for loaded Content; the rest run in viewModelScope.
     */
    fun onAction(action: Any) {
        // The snapshot is taken before dispatch, so the suspend classes work on the lists shown
        // when the action arrived.
        val content = uiState.value
        when (action) {
            is ActiveTabChanged -> contentState.value = action.tab
            is ItemSelected -> if (content is Content) {
                // Without loaded Content the selection is ignored; actions matching no branch fall
                // through.
                viewModelScope.launch { RefreshContentSuspend(content, this@ContentViewModel, action)() }
            }
            is ItemMoved -> if (content is Content) {
                viewModelScope.launch { ItemMovedSuspend(content, this@ContentViewModel, action)() }
            }
            is ItemDeleted -> viewModelScope.launch { ItemDeletedSuspend(this@ContentViewModel, action)() }
            Refresh -> if (loading.compareAndSet(false, true)) {
                viewModelScope.launch { ResetLoadingSuspend(this@ContentViewModel)() }
            }
        }
    }

    /** The signed-out screen's button: the unavailable message on a car or TV, else sign-in (ShowUnavailableSuspend). */
    fun onNavigateToAuthButtonClicked() {
        viewModelScope.launch { ShowUnavailableSuspend(this@ContentViewModel)() }
    }
}
