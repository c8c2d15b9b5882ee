/*
 * Exposes the main screen's state and one-shot UI events. uiState merges navigator events, session
 * updates and settings into a MainState, shared through stateIn with WhileSubscribed, so the merge
 * runs only while collected and the initial value leaves premium false and the corner ad config
 * null. A null session gives no corner ad config, and an active one gives none either. The init
 * block starts three collectors on the session and favorites flows that send ReadyEvent, rerun the
 * account use case and release replaced sessions; EventDispatcher reaches the use cases and
 * uiEventSender through public fields.
 */
package app.display

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.ChannelEmitter
import navigation.Navigator
import app.session.SessionState
import app.session.SessionUpdate
import app.session.isPremium
import app.settings.SettingsSource
import app.config.AppConfig
import time.Clock
import ads.flow.StateHolder
import autoplay.AdsUseCase
import autoplay.AnalyticsTracker
import autoplay.SourceSwitcher
import autoplay.UpdatePositionContinuation
import autoplay.UserUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.ui.util.UiUtils

public class MainViewModel(
    navigator: Navigator,
    public val appSettings: StateHolder,
    public val playbackUseCase: AnalyticsTracker,
    public val accountUseCase: UpdatePositionContinuation,
    public val queueUseCase: SourceSwitcher,
    public val userUseCase: UserUseCase,
    public val adsUseCase: AdsUseCase,
    public val analyticsTracker: AppConfig,
    settingsSource: SettingsSource,
    public val favoritesRepository: Clock
) : ViewModel() {
    private val internalEvents = ChannelEmitter()
    /**
     * Last session seen by the third init collector; compared by id with each new update before
     * being overwritten.
     */
    private var currentSession: SessionState? = null

    /**
     * Combine waits until all three sources have emitted once; until then initialValue is exposed.
     * Each session emission rebuilds the state; the session gives only the premium flag.
     */
    public val uiState: StateFlow<MainState> =
        combine(
            navigator.events,
            appSettings.sessionFlow,
            settingsSource.settingsFlow
        ) { favoritesAtLaunch, session, miniPlayerState ->
            MainState(
                favoritesAtLaunch = favoritesAtLaunch,
                // A premium account's bar shows the offline item.
                isPremiumUser = session?.session?.isPremium() == true,
                miniPlayerState = miniPlayerState,
                // The corner ad's config is handed on only for a session without a subscription.
                cornerAdsConfig = analyticsTracker.adsConfig.videoAdsConfig?.takeIf { session != null && !session.session.isActive() },
                supportsLoginWithCode = analyticsTracker.featuresAvailability.loginWithCode,
                isCarOrTvDevice = UiUtils.isTvDevice(analyticsTracker),
                isPodcastsEnabled = analyticsTracker.isPodcastsEnabled,
                applyLargeUiScaling = analyticsTracker.applyLargeUiScaling
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = MainState(
                supportsLoginWithCode = analyticsTracker.featuresAvailability.loginWithCode,
                isCarOrTvDevice = UiUtils.isTvDevice(analyticsTracker),
                isPodcastsEnabled = analyticsTracker.isPodcastsEnabled,
                applyLargeUiScaling = analyticsTracker.applyLargeUiScaling
            )
        )

    /**
     * Public so EventDispatcher can send toasts through it; uiEvents reads the same channel.
     */
    public val uiEventSender = ChannelEmitter()
    /**
     * A channel read as a flow hands each event to one collector only, and items that aren't
     * DisplayEvents are dropped.
     */
    public val uiEvents: Flow<DisplayEvent> = uiEventSender.channel.receiveAsFlow().filterIsInstance<DisplayEvent>()

    init {
        viewModelScope.launch {
            // distinctUntilChanged lets a run of true values send ReadyEvent once; false sends
            // nothing, so false then true sends it again.
            favoritesRepository.favorites
                .distinctUntilChanged()
                .collectLatest { enabled: Boolean ->
                    if (enabled) uiEventSender.send(ReadyEvent)
                }
        }
        viewModelScope.launch {
            // Keyed by session id before nulls are filtered out, so updates A, null, A reach the
            // collector as A, A and run accountUseCase twice, each time only if playback isn't
            // playing.
            appSettings.sessionFlow
                .distinctUntilChangedBy { update: SessionUpdate? -> update?.session?.id }
                .filter { update -> update != null }
                .collectLatest { _ ->
                    if (!playbackUseCase.stateFlow.value.isPlaying) accountUseCase()
                }
        }
        viewModelScope.launch {
            appSettings.sessionFlow.collectLatest { update: SessionUpdate? ->
                // A session arriving with the current session's id replaces it, so the old one is released.
                if (currentSession?.id == update?.session?.id) {
                    (currentSession as? AutoCloseable)?.close()
                }
                // Set after the check, so the comparison above sees the previous session; a null
                // update clears it.
                currentSession = update?.session
            }
        }
    }
}
