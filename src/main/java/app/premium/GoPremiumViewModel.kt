/*
 * Holds the premium screen's state in one MutableStateFlow whose initial payment data and loading
 * flag come from the configured payment provider. Init starts several viewModelScope coroutines
 * that write to that flow concurrently. They fetch the price, watch the subscription state
 * (fetching a Stripe QR url when needed), restore Play purchases, collect the billing manager
 * state and poll purchases while pending. Every write goes through a compareAndSet retry loop so
 * one coroutine's copy never overwrites another's change. Screen events launch PaymentLoadingJob
 * or StartPaymentJob with this instance.
 */
package app.premium

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.request.ConstraintEventHandler
import app.config.PaymentProvider
import app.config.NorrelorConfig
import app.flow.ChannelEmitter
import app.model.UiMessage
import app.offline2.DownloadProgressFlow
import app.player.state.processResult
import app.repository.RemoteFetcher
import app.ui.util.UiUtils
import ads.flow.RequestFactory
import ads.flow.SessionRunner
import logging.Log2
import com.norrelor.android.core.settings.R
import common.Failure
import app.result.Success
import localization.Mediator
import payment.CookieStore
import payment.SessionCache
import premium.PremiumPriceProvider as SettingsStore
import payment.UserStore
import ui.TimeoutDefaults
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class GoPremiumViewModel(
    private val repository: ChannelEmitter,
    private val billingRepository: RequestFactory,
    internal val configProvider: RemoteFetcher,
    private val priceUseCase: CookieStore,
    private val purchaseRepository: SessionRunner,
    val paymentFlowRepository: SessionCache,
    private val fetchPriceUseCase: SettingsStore,
    val startPaymentUseCase: UserStore,
    config: NorrelorConfig,
    private val productRepository: Mediator
) : ViewModel() {

    /**
     * First non-null subscription value seen; stays null until the observer receives one and is
     * never changed afterwards.
     */
    private var hasActiveSubscription: Boolean? = null
    /**
     * Single source of screen state; only Stripe starts with isLoading true, because its QR code
     * must be fetched first.
     */
    val stateFlow = MutableStateFlow(
        GoPremiumState(
            isPremiumApp = config.isPremiumDomain,
            isLoading = config.paymentProvider == PaymentProvider.Stripe,
            loadingFailed = false,
            premiumPrice = "",
            userState = UserStateUnknown,
            paymentData = when (config.paymentProvider) {
                PaymentProvider.None -> PaymentDataNone
                PaymentProvider.Stripe -> PaymentDataQrCode(null)
                PaymentProvider.GooglePlayBilling -> PaymentDataOther
            },
            isCarOrTavDevice = UiUtils.isTvDevice(config)
        )
    )

    /**
     * Read-only view of stateFlow handed to the screen.
     */
    val uiState : StateFlow<GoPremiumState> = stateFlow.asStateFlow()

    /** The screen's name for [uiState] (ComposeLambda collects it). */
    val state: StateFlow<GoPremiumState> get() = uiState

    /** The screen's events: LoadPremium fetches the payment data again, StartPaymentFlow buys. */
    fun eventHandler(event: PremiumEvent) {
        when (event) {
            // Each event starts its own coroutine, so repeated events can run jobs in parallel.
            LoadPremium -> viewModelScope.launch { PaymentLoadingJob(this@GoPremiumViewModel).invoke() }
            is StartPaymentFlow -> viewModelScope.launch { StartPaymentJob(this@GoPremiumViewModel, event.activity).invoke() }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    init {
        Log2.logger.log("GoPremiumViewModel Init called")

        // Load the premium price
        viewModelScope.launch {
            // The price is fetched inside the retry loop, so a lost compareAndSet fetches it again
            // before retrying.
            do {
                val currentState = stateFlow.value
                val premiumPrice = fetchPriceUseCase.fetchPremiumPrice()
            } while (!stateFlow.compareAndSet(
                    currentState,
                    currentState.copy(premiumPrice = premiumPrice)
                )
            )
        }

        // Observe the subscription state
        viewModelScope.launch {
            // collectLatest cancels the previous block when a new value arrives, but coroutines
            // launched into viewModelScope from inside it keep running.
            DownloadProgressFlow(billingRepository.createRequest(), 2)
                .collectLatest { hasSubscription ->
                    if (hasActiveSubscription == null && hasSubscription != null) {
                        // Records only the first non-null value. For the sequence null, false,
                        // true it holds false when true arrives, so the activated message is
                        // shown; if true comes first, no message is sent.
                        hasActiveSubscription = hasSubscription as Boolean?
                    }
                    Log2.logger.log("hasActiveSubscription: $hasSubscription")
                    if (hasSubscription == true) {
                        do {
                            val currentState = stateFlow.value
                        } while (!stateFlow.compareAndSet(
                                currentState,
                                currentState.copy(isLoading = false, userState = UserStateSubscribed)
                            )
                        )
                        // Only a change from not subscribed to subscribed during this screen's
                        // life triggers the message.
                        if (hasActiveSubscription == false) {
                            repository.send(
                                UiMessage(
                                    14,
                                    productRepository.getString(R.string.premium_info_activated),
                                    TimeoutDefaults.shortMs,
                                    TimeoutDefaults.longMs
                                )
                            )
                        }
                    } else if (hasSubscription == false) {
                        val currentState = stateFlow.value
                        // For the QR provider, a new QR url is fetched unless the user is already
                        // pending with a url present. This avoids refetching on every repeated
                        // false.
                        if (currentState.paymentData is PaymentDataQrCode && (currentState.userState !is UserStatePending || currentState.paymentData.qrUrl.isNullOrEmpty())) {
                            // Launched separately so the fetch is not cancelled when the next
                            // subscription value arrives.
                            viewModelScope.launch {
                                do {
                                    val currentState = stateFlow.value
                                } while (!stateFlow.compareAndSet(
                                        currentState,
                                        currentState.copy(
                                            isLoading = true,
                                            loadingFailed = false,
                                            userState = UserStatePending
                                        )
                                    )
                                )
                                // The fetch result is read after pending is set, so the screen
                                // shows loading while it runs.
                                val result = configProvider.fetch()
                                    .processResult(errorHandler = ErrorHandler(2, null))
                                do {
                                    val currentState = stateFlow.value
                                    // Success stores the fetched url and Failure keeps the old
                                    // payment data but flags loadingFailed; both clear isLoading.
                                    val newState = when (result) {
                                        is Success -> {
                                            currentState.copy(
                                                isLoading = false,
                                                paymentData = PaymentDataQrCode(qrUrl = result.value)
                                            )
                                        }

                                        is Failure -> {
                                            currentState.copy(
                                                isLoading = false,
                                                loadingFailed = true
                                            )
                                        }
                                    }
                                } while (!stateFlow.compareAndSet(currentState, newState))
                            }
                        } else {
                            // For other providers, or when a QR url already exists, only the
                            // pending state is set, with no fetch.
                            do {
                                val currentState = stateFlow.value
                            } while (!stateFlow.compareAndSet(
                                    currentState,
                                    currentState.copy(userState = UserStatePending)
                                )
                            )
                        }
                    } else {
                        // Subscription state not known yet
                        do {
                            // A null subscription value also ends loading, leaving the user state
                            // unknown.
                            val currentState = stateFlow.value
                        } while (!stateFlow.compareAndSet(
                                currentState,
                                currentState.copy(isLoading = false, userState = UserStateUnknown)
                            )
                        )
                    }
                }
        }

        // A subscription the user already holds on Play is restored when the screen opens
        if (stateFlow.value.paymentData == PaymentDataOther) {
            // Only the Play billing provider maps to PaymentDataOther, so restore runs only for
            // it.
            viewModelScope.launch { priceUseCase.mBillingManager.restorePurchases() }
        }

        // Collect the billing manager state
        viewModelScope.launch {
            // Collects until viewModelScope is cancelled.
            priceUseCase.mBillingManager.state
                .collect(ConstraintEventHandler(this@GoPremiumViewModel, 9))
        }

        // Check purchases every 5 seconds while the user state is pending
        viewModelScope.launch {
            while (isActive) {
                // The delay comes before the first check, so the first poll happens five seconds
                // after init.
                delay(5.toDuration(DurationUnit.SECONDS))
                if (stateFlow.value.userState is UserStatePending) {
                    // Runs only while pending; a subscribed or unknown state skips the call but
                    // keeps the loop alive.
                    purchaseRepository.runSession()
                }
            }
        }
    }
}
