/*
 * Builds the settings screen's state and carries out its events. The shown state comes from
 * combining four flows: the session, a pair of switch values from the navigator, the add-device
 * form state, and the premium price. Events run as coroutines in viewModelScope. Each event either
 * writes through a repository or updates the form state. One-off results, such as closing the
 * screen or the play and pause actions, go to the screen through a channel. The logout waits on
 * the initializer's refresh mutex.
 */
package app.playback3

import account.AuthAction
import ads.flow.RequestFactory
import ads.flow.SessionInitializer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.spotify.SpotifyAuthLauncher
import app.auth2.updateAuthStatus
import app.auth2.updateSpotifyStatus
import app.config.AppConfig
import app.flow.ChannelEmitter
import app.player.state.FlowUtils
import app.settings.state.UserState
import android.app.Activity
import app.settings.state.SettingsState
import login.SessionRestorer as ArticleCache
import auth.session.LogoutUseCase
import billing.PremiumPriceLoader
import app.billing.PremiumPurchaseManager
import consent.CmpState
import com.norrelor.android.core.settings.R
import com.fenmelio.appconsentv3.ui.AppConsentSDK
import app.consent.ConsentManager
import device.AddDeviceState
import errors.AccessError
import errors.GenericError
import errors.ServiceError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import app.settings.ui2.SettingsEvent
import logging.Log2
import app.ui.util.UiUtils as DeviceChecks
import preferences.Preferences
import purchase.PreferenceStore
import premium.PremiumPriceProvider as SettingsStore
import auth.AuthRepository as DeviceRemoteDataSource
import app.auth.model.PairingRequest
import resources.Mediator
import session.GuestUser
import session.ReadyState
import navigation.Navigator
import navigation.RouteHandler
import navigation.RouteResolver

/**
 * Some dependencies are cast to narrower types where they are used: dataProvider to
 * PremiumPriceLoader, prefs to ConsentManager, and sessionManager.remote to
 * DeviceRemoteDataSource. If an instance has a different type, a ClassCastException is thrown when
 * that path runs.
 */
class ConsentViewModel internal constructor(
    private val initializer: SessionInitializer,
    requestFactory: RequestFactory,
    navigator: Navigator,
    private val consentUpdater: RouteResolver,
    private val deviceRepository: RouteHandler,
    private val dataSource: PreferenceStore,
    private val keyValueStore: SpotifyAuthLauncher?,
    private val sessionManager: ArticleCache,
    private val dataProvider: SettingsStore,
    internal val notifier: LogoutUseCase,
    private val eventSource: Preferences,
    private val config: AppConfig,
    @JvmField internal val resourceProvider: Mediator,
    internal val prefs: CmpState,
) : ViewModel() {

    /**
     * The add-device form state. Every write replaces the whole object, so setting an error also
     * clears isLoading, and setting loading clears any earlier error.
     */
    @JvmField internal val state: MutableStateFlow<AddDeviceState> =
        MutableStateFlow(AddDeviceState())
    /**
     * A cold flow that fetches the price. Because onStart emits "" first, combine can produce a
     * state before the fetch returns. WhileSubscribed stops upstream collection once the last
     * subscriber leaves, so collecting again fetches the price again.
     */
    private val premiumPriceString: Flow<String> = flow {
        (dataProvider as PremiumPriceLoader).apply {
            val priceString = fetchPremiumPrice()
            emit(priceString)
        }
    }
        .onStart {
            emit("")
        }

    /**
     * combine emits only after every flow has emitted once, and null sessions are filtered out.
     * Until then the screen sees initialValue: logged out, both switches off and no price. The
     * pair from the navigator holds autoplay in first and favorites-at-launch in second. The
     * country's language is read with .value on each combination, so changing only the country
     * does not emit a new state. Privacy settings show only when a consent id is set and the
     * consent SDK instance reports GDPR applies.
     */
    val uiState: StateFlow<SettingsState> = combine(
        flow = requestFactory.createRequest()
            .filterNotNull(),
        flow2 = navigator.observe(),
        flow3 = state,
        flow4 = premiumPriceString,
    ) { session, item, addDeviceState, premiumPriceString ->
        SettingsState(
            userState = when (session) {
                is ReadyState -> UserState.LoggedIn

                is GuestUser -> UserState.LoggedOut
            },
            autoplayEnabled = item.first,
            connectedMusicService = AuthAction.of(session),
            supportsMusicServiceLinking = config.isAddToPlaylistEnabled,
            supportsAddingDevice = !config.features.loginWithCode,
            language = eventSource.selectedCountry.value.languageCode,
            favoritesAtLaunch = item.second,
            appVersion = config.appVersion,
            contact = "support@app.example",
            isPremiumApp = config.isPremiumDomain,
            partnerDisplayName = config.partnerDisplayName.orEmpty(),
            premiumPrice = premiumPriceString,
            addDeviceState = addDeviceState,
            manageSubscriptionAction = if (session.isActive()) {
                // Play's subscription page for this app, opened from the screen's Activity.
                { activity: Activity -> activity.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/account/subscriptions?sku=norrelor_premium&package=${activity.packageName}"))) }
            } else {
                // When the session is not active, no subscription action is offered.
                null
            },
            isPrivacySettingsEnabled = (prefs as ConsentManager).consentId.isNotBlank() && AppConsentSDK.Companion
                .getInstance()?.isSubjectToGDPR() == true,
            isAddToPlaylistEnabled = config.isAddToPlaylistEnabled,
            isPremiumAvailable = config.isPremiumAvailable,
            isCarDevice = DeviceChecks.isCarDevice(config),
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = SettingsState(
            userState = UserState.LoggedOut,
            autoplayEnabled = false,
            connectedMusicService = null,
            supportsMusicServiceLinking = config.isAddToPlaylistEnabled,
            supportsAddingDevice = !config.features.loginWithCode,
            language = eventSource.selectedCountry.value.languageCode,
            favoritesAtLaunch = false,
            appVersion = config.appVersion,
            contact = "support@app.example",
            isPremiumApp = config.isPremiumDomain,
            partnerDisplayName = config.partnerDisplayName.orEmpty(),
            premiumPrice = "",
            addDeviceState = AddDeviceState(),
            manageSubscriptionAction = null,
            isPrivacySettingsEnabled = false,
            isAddToPlaylistEnabled = config.isAddToPlaylistEnabled,
            isPremiumAvailable = config.isPremiumAvailable,
            isCarDevice = DeviceChecks.isCarDevice(config),
        ),
    )

    /**
     * Carries one-off actions from these coroutines to the screen.
     */
    internal val actionChannel: ChannelEmitter = ChannelEmitter()

    /**
     * With receiveAsFlow, each sent item goes to a single collector once. Items that are not a
     * ConsentAction are dropped.
     */
    val actions: Flow<ConsentAction> = actionChannel.channel
        .receiveAsFlow().filterIsInstance<ConsentAction>()

    /**
     * The initialization runs in viewModelScope, so it is cancelled when the view model is
     * cleared.
     */
    fun launchLoadConsent() {
        viewModelScope.launch {
            loadConsent()
        }
    }

    private suspend fun loadConsent() {
        initializer.initialize()
    }

    /**
     * The form is reset before CloseAction is sent, so reopening the screen shows an empty form.
     */
    private suspend fun clearState() {
        state.value = AddDeviceState()
        actionChannel.send(CloseAction)
    }

    /**
     * An empty code never reaches the network. For example, "" sets only the field-required error,
     * and isLoading stays false.
     */
    fun submitCode(code: String) {
        viewModelScope.launch {
            if (code.isEmpty()) {
                val fieldRequired = resourceProvider.getString(
                    R.string.common_validation_fieldRequired,
                )
                state.value = AddDeviceState(
                    inputError = fieldRequired,
                )
                return@launch
            }
            state.value = AddDeviceState(isLoading = true)
            // With no session or no access token, the failure is built locally, so no request is
            // made.
            val result = sessionManager.sessionProvider.store.sessionFlow.value
                ?.tokens?.accessToken
                ?.let { token ->
                    (sessionManager.remote as DeviceRemoteDataSource).acceptLoginCode(token, PairingRequest(code))
                }
                ?: FlowUtils.failure(
                    GenericError("No active session!"))
            result.apply {
                // On success, clearState resets the form and closes the screen. On any failure,
                // including a missing session, the form leaves loading and shows the error.
                val afterSuccess = FlowUtils.onSuccess(result, { clearState() })
                // Every failure shows the same invalid-code text, whatever the error was.
                FlowUtils.onFailure(afterSuccess, { state.value = AddDeviceState(inputError = resourceProvider.getString(R.string.auth_loginWithMobile_error_invalidCode)) })
            }
        }
    }

    /**
     * Requests the opposite of the shown autoplay value. For example, true requests false. If
     * uiState still holds its initial value, it requests true. On success nothing is sent. An
     * AccessError sends PlayAction, a ServiceError sends PauseAction, and any other failure is
     * ignored.
     */
    fun syncConsent() {
        viewModelScope.launch {
            val result = consentUpdater.update(
                !uiState.value.autoplayEnabled
            )
            result.apply {
                FlowUtils.onFailure(result, { error ->
                    when (error) {
                        is AccessError -> actionChannel.send(PlayAction)
                        is ServiceError -> actionChannel.send(PauseAction)
                        else -> Unit
                    }
                })
            }
        }
    }

    /**
     * Sends from a coroutine, so callers do not need to be suspending.
     */
    fun sendAction(action: ConsentAction) {
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }

    /**
     * The action depends only on config and not on the switch's shown value: true sends
     * PlayAction, false sends PauseAction.
     */
    fun emitSwitchState() {
        viewModelScope.launch {
            val action: ConsentAction = if (config.isPremiumAvailable) {
                PlayAction
            } else {
                PauseAction
            }
            actionChannel.send(action)
        }
    }

    /**
     * Stores the opposite of the shown favorites-at-launch value for the current session's id.
     * With no session, nothing is written.
     */
    fun registerDevice() {
        viewModelScope.launch {
            val enabled = !uiState.value.favoritesAtLaunch
            deviceRepository.stateHolder.store.sessionFlow.value?.apply {
                val deviceId = session.id
                val repository = deviceRepository.localSettingsRepository
                // The query runs on the repository's own dispatcher, not on viewModelScope's.
                withContext(repository.dispatcher) {
                    repository.queries.setFavoritesAtStart(
                        enabled,
                        deviceId,
                    )
                }
            }
        }
    }

    /**
     * The settings screen's events: the switches, the premium-only ad-free switch and the
     * add-device code. The export row opens its route itself.
     */
    fun onEvent(event: Any?) {
        // Used as a statement, this when ignores null and any event not listed here.
        when (event) {
            is SettingsEvent.AdFreeToggled -> emitSwitchState()
            SettingsEvent.AutoplayToggled -> syncConsent()
            SettingsEvent.FavoritesAtLaunchToggled -> registerDevice()
            is AddDeviceSubmitted -> submitCode(event.code)
            SettingsEvent.UnlinkConfirmed -> unlinkMusicService()
            // A refresh in flight replaces the refresh token that the logout signs with: the logout waits for it.
            SettingsEvent.LogoutClicked -> viewModelScope.launch { initializer.refreshSource.refreshMutex.withLock { notifier.invoke() } }
        }
    }

    /**
     * Unlinks the linked music service from the account (DELETE users/me/{service}, through its
     * link manager): on success the session loses it, on failure the manager's state is Error.
     */
    private fun unlinkMusicService() {
        // Without a launcher, unlinking does nothing.
        val launcher = keyValueStore ?: return
        viewModelScope.launch {
            // The linked service decides which link flow's state is updated. When no service is
            // linked, nothing happens.
            when (uiState.value.connectedMusicService) {
                auth.LoginAction -> updateSpotifyStatus(launcher.spotifyState)
                auth.BrowserAction -> updateAuthStatus(launcher.webState)
                null -> Unit
            }
        }
    }

    /** The contact row: a mail to the support address, its subject the app's version. */
    fun onContactClick(context: Context) {
        val state = uiState.value
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the mail app.
        val intent = Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:" + state.contact))
            .putExtra(Intent.EXTRA_SUBJECT, state.appVersion)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no app can handle mailto, the failure is only logged and the user sees nothing.
            Log2.e(e, "No app to send mail")
        }
    }
}
