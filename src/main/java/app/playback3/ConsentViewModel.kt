package app.playback3

import account.AuthAction
import ads.flow.RequestFactory
import ads.flow.SessionInitializer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.spotify.SpotifyAuthLauncher
import app.config.AppConfig
import app.flow.ChannelEmitter
import app.player.state.FlowUtils
import app.settings.state.ConsentStateGuest
import app.settings.state.ConsentStateReady
import app.settings.state.SettingsState
import login.SessionRestorer as ArticleCache
import auth.session.LogoutUseCase
import billing.PremiumPriceLoader
import app.billing.PremiumPurchaseManager
import cmp.CmpState
import com.norrelor.android.core.settings.R
import com.fenmelio.appconsentv3.ui.AppConsentSDK
import consent.ConsentPreferences
import device.AddDeviceState
import errors.AccessError
import errors.GenericError
import errors.ServiceError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import partner.PartnerPreferences
import platform.DeviceChecks
import preferences.Preferences
import purchase.PreferenceStore
import premium.PremiumPriceProvider as SettingsStore
import auth.AuthRepository as DeviceRemoteDataSource
import app.auth.model.PairingRequest
import resources.Mediator
import session.GuestUser
import session.ReadyState
import usecase.Navigator
import usecase.RouteHandler
import usecase.RouteResolver

class ConsentViewModel(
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
    private val resourceProvider: Mediator,
    internal val prefs: CmpState,
) : ViewModel() {

    private val state: MutableStateFlow<AddDeviceState> =
        MutableStateFlow(AddDeviceState())
    /**
     * Under WhileSubscribed, the upstream is cancelled when the last subscriber leaves, so the
     * price is fetched again on the next subscription.
     */
    private val premiumPriceString: Flow<String> = flow {
        (dataProvider as PremiumPriceLoader).apply {
            val priceString = fetchPremiumPrice()
            emit(priceString)
        }
    }
        .onStart {
            // Emits an empty price first so that combine has a value from this source and the
            // screen can render before the fetch returns. The fetched price then replaces it.
            emit("")
        }

    /**
     * combine emits only after every source has emitted, and filterNotNull holds output back until
     * a session exists. Until then, subscribers see initialValue.
     */
    val uiState: StateFlow<SettingsState> = combine(
        flow = requestFactory.createRequest()
            .filterNotNull(),
        flow2 = navigator.observe(),
        flow3 = state,
        flow4 = premiumPriceString,
    ) { session, item, addDeviceState, premiumPriceString ->
        SettingsState(
            consentState = when (session) {
                is ReadyState -> ConsentStateReady(
                    isGuest = session.isGuest,
                    shareUserData = session.shareUserData,
                )

                GuestUser -> ConsentStateGuest
            },
            isAnonymous = item.isAnonymous,
            authAction = AuthAction.of(session),
            isAddToPlaylistEnabled = config.features.isAddToPlaylistEnabled,
            isPodcastsEnabled = config.features.isPodcastsEnabled,
            partnerName = (eventSource as PartnerPreferences).partner.value.name,
            readMoreVisible = item.readMoreVisible,
            appVersion = config.appVersion,
            supportEmail = "support@app.example",
            isPremiumAvailable = config.isPremiumAvailable,
            partnerDisplayName = config.partnerDisplayName.orEmpty(),
            premiumPriceString = premiumPriceString,
            addDeviceState = addDeviceState,
            premiumPurchaseState = if (session.canPurchase()) {
                (dataSource as PremiumPurchaseManager).purchases
                kotlinx.coroutines.debug.internal.b_2(5)
            } else {
                // Sessions that cannot purchase expose no purchase state.
                null
            },
            isGdprConsentNeeded = (prefs as ConsentPreferences).consentId.isNotBlank() && AppConsentSDK.Companion
                .getInstance()?.isSubjectToGDPR() == true,
            showDeletePrivacyButton = config.isPremiumDomain,
            showTermsAndConditions = config.isAndroidAutoEnabled,
            showRestrictedButtons = DeviceChecks.isCarDevice(config),
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = SettingsState(
            showDeletePrivacyButton = config.isPremiumDomain,
            showTermsAndConditions = config.isAndroidAutoEnabled,
            showRestrictedButtons = DeviceChecks.isCarDevice(config),
        ),
    )

    internal val actionChannel: ChannelEmitter<ConsentAction> = ChannelEmitter()

    /**
     * receiveAsFlow delivers each action to exactly one collector, and actions are not replayed to
     * later collectors.
     */
    val actions: Flow<ConsentAction> = actionChannel.channel
        .receiveAsFlow()

    fun launchLoadConsent() {
        viewModelScope.launch {
            loadConsent()
        }
    }

    private suspend fun loadConsent() {
        initializer.initialize()
    }

    /**
     * Resets the form before closing, so the next open starts empty.
     */
    private suspend fun clearState() {
        state.value = AddDeviceState()
        actionChannel.send(CloseAction)
    }

    fun submitCode(code: String) {
        viewModelScope.launch {
            // An empty code is rejected locally with a field-required message and no request. A
            // whitespace-only code is not empty and goes through.
            if (code.isEmpty()) {
                val fieldRequired = resourceProvider.getString(
                    R.string.common_validation_fieldRequired,
                )
                state.value = AddDeviceState(
                    error = fieldRequired,
                )
                return@launch
            }
            state.value = AddDeviceState(isLoading = true)
            // With no active session or token, no request is sent and the result is a GenericError
            // failure, which takes the failure path below.
            val result = sessionManager.sessionProvider.store.activeSession.value
                ?.auth?.token
                ?.let { token ->
                    (sessionManager.remote as DeviceRemoteDataSource).acceptLoginCode(token, PairingRequest(code))
                }
                ?: FlowUtils.failure(
                    GenericError("No active session!"))
            result.apply {
                // On success, clearState resets the form and closes the screen. On any failure,
                // including a missing session, notifier is invoked instead.
                val afterSuccess = FlowUtils.onSuccess(result, { clearState() })
                FlowUtils.onFailure(afterSuccess, { notifier.invoke() })
            }
        }
    }

    fun syncConsent() {
        viewModelScope.launch {
            // Reads the current uiState snapshot. Before combine first emits, that is the
            // initialValue default.
            val result = consentUpdater.update(
                !uiState.value.isAnonymous
            )
            result.apply {
                // Only AccessError and ServiceError become actions; other failures are dropped.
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

    fun sendAction(action: ConsentAction) {
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }

    fun emitSwitchState() {
        viewModelScope.launch {
            // Premium availability alone decides between PlayAction and PauseAction.
            val action: ConsentAction = if (config.isPremiumAvailable) {
                PlayAction
            } else {
                PauseAction
            }
            actionChannel.send(action)
        }
    }

    fun registerDevice() {
        viewModelScope.launch {
            // Stores the negation of readMoreVisible from the current snapshot. Without an active
            // session, nothing is written.
            val enabled = !uiState.value.readMoreVisible
            deviceRepository.sessionProvider.store.activeSession.value?.apply {
                val deviceId = user.id
                val repository = deviceRepository.settingsRepository
                // The write runs on the repository's IO dispatcher rather than the main dispatcher
                // that viewModelScope uses.
                withContext(repository.ioDispatcher) {
                    repository.setFavorites(
                        enabled,
                        deviceId,
                    )
                }
            }
        }
    }
}
