/*
 * Runs full-screen interstitial ads: building the manager starts the ad SDK in the background when
 * visual ads are enabled, and a successful start launches a request loop. The loop first waits out
 * any remaining capping window. It then calls showInterstitial at a fixed interval until its job
 * is cancelled. showInterstitial runs under its own mutex and returns early at the first failed
 * check: premium status, car device, app id, consent dialog, capping, activity and SDK readiness,
 * then the in-progress flag. Only after all of these does it ask the factory to load.
 */
package app.ads4

import ads.flow.FirstValueReader
import advertising.AdController
import android.app.Activity
import android.content.Context
import app.config.AppConfig
import app.ui.util.UiUtils
import com.android.radioline.bluestack.R
import com.zalnelia.bluestack.BlueStack
import com.zalnelia.bluestack.initialization.InitializationListener
import com.zalnelia.bluestack.initialization.InitializationStatus
import com.soltebex.SolteBexFactory
import consent.CmpState
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.time.DurationUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logging
import java.lang.ref.WeakReference

class AdManager(
    val context: Context,
    private val config: AppConfig,
    private val premiumChecker: FirstValueReader,
    private val cmpState: CmpState,
    private val externalScope: GlobalScope
) : AdController {

    companion object {
        /**
         * Turns the SDK's callback-based start into a suspend call that resumes when the listener
         * fires, or at once when the SDK is already up.
         */
        suspend fun initSdk(
            manager : AdManager,
            debug: Boolean,
            appId: String
        ): Boolean = suspendCoroutine { cont ->
            Logging.tree.tag("Adverts")
            Logging.tree.debug("MAdvertiseAdManager init called: ${System.currentTimeMillis()}")
            // The return keeps the code from reaching initialize, whose callback would resume this
            // continuation a second time and throw.
            if (BlueStack.isInitialized()) {
                cont.resume(true)
                return@suspendCoroutine
            }
            BlueStack.setDebugModeEnabled(debug)
            val callback = object : InitializationListener {
                override fun onInitialized(initializationStatus: InitializationStatus) {
                    cont.resume(true)
                }

                // The SDK reports a failed start through onInitialized too.
                fun onFailure(errorCode: Int, errorMessage: String?) {
                    cont.resume(true)
                }
            }
            // Only the listener resumes the coroutine from here, so until a callback arrives the
            // caller stays suspended while holding initMutex.
            BlueStack.initialize(manager.context, appId, callback)
        }
    }

    /**
     * While true, showInterstitial returns without starting another load.
     */
    var interstitialInProgress = false
    /**
     * Held weakly so the manager does not keep a finished activity alive; showInterstitial returns
     * quietly once it is null or cleared.
     */
    var activityRef: WeakReference<Activity>? = null
    /**
     * Wall-clock milliseconds of the last shown interstitial; 0 means none yet, which turns
     * capping off in both the loop and showInterstitial.
     */
    var lastShownTime = 0L
    /**
     * When null, the safe-call apply in showInterstitial skips the load.
     */
    var interstitialFactory: SolteBexFactory? = null
    /**
     * Kept so startRequestLoop can cancel the running loop before starting another.
     */
    private var job: Job? = null
    /**
     * Null when visual ads are off; the init block and showInterstitial check it, and
     * BannerProducer builds its placement path from it.
     */
    val appId: String?
    val initMutex = Mutex()
    /**
     * Makes showInterstitial's checks and its flag update run for one caller at a time.
     */
    val interstitialMutex = Mutex()


    init {
        context.resources.getBoolean(R.bool.is_tablet)
        val id = if (config.adsConfig.visualAdsEnabled) "BLUESTACK_APP_ID" else null
        this.appId = id

        if (id != null && id.isNotEmpty()) {
            externalScope.launch {
                // Holding initMutex for the whole start makes BannerProducer's readiness check
                // wait if it asks while the start is running.
                initMutex.withLock {
                    val blueStackInitializationSucceed = initSdk(this@AdManager, config.isDebug, id)

                    if (blueStackInitializationSucceed) {
                        startRequestLoop()
                    }
                }
            }
        }
    }

    fun startRequestLoop() {
        // Cancelling first leaves only one loop running; each restart recomputes the capping wait
        // from the current lastShownTime.
        job?.cancel()
        job = externalScope.launch{
            // With a 60 s capping period and the last ad shown 20 s ago, remaining = 60000 − 20000
            // = 40000 ms; shown 90 s ago gives −30000, coerced to 0, so there is no wait.
            val cappingPeriodRemaining = if (lastShownTime == 0L) {
                0L
            } else {
                val timeSinceLastLaunch = System.currentTimeMillis() - lastShownTime
                val cappingPeriodMs = ErrorFactory.cappingPeriod.inWholeMilliseconds
                val remaining = cappingPeriodMs - timeSinceLastLaunch
                remaining.coerceAtLeast(0L)
            }
            if (cappingPeriodRemaining > 0L) {
                Logging.tree.tag("Adverts")
                Logging.tree.debug("Capping period active: waiting ${cappingPeriodRemaining}ms (${cappingPeriodRemaining / 1000}s)")
                kotlinx.coroutines.delay(cappingPeriodRemaining)
            }
            Logging.tree.tag("Adverts")
            Logging.tree.debug("Capping period ended, requesting ad every ${ErrorFactory.requestInterval.toLong(
                DurationUnit.SECONDS)}s until loaded")
            // Runs until the job is cancelled; delay is the suspension point where cancellation
            // takes effect.
            while(true) {
                Logging.tree.tag("Adverts")
                Logging.tree.debug("Requesting interstitial...")
                showInterstitial()
                kotlinx.coroutines.delay(ErrorFactory.requestInterval.inWholeMilliseconds)
            }
        }
    }

    suspend fun showInterstitial() {
        interstitialMutex.withLock {
            Logging.tree.tag("Adverts")
            Logging.tree.debug("showInterstitial called")
            val isPremiumUser = premiumChecker.readFirst().subscription.isActive()
            // Premium is checked first, so subscribers skip every later check.
            if (isPremiumUser) {
                Logging.tree.tag("Adverts")
                Logging.tree.debug("Premium user - interstitial will not be requested")
                return
            }
            // Don't show interstitial to Car Devices
            if (UiUtils.isCarDevice(config)) {
                Logging.tree.tag("Adverts")
                Logging.tree.debug("Car Device - interstitial will not be requested")
                return
            }

            if (appId == null) {
                Logging.tree.tag("Adverts")
                Logging.tree.debug("App id not set - visual ads are disabled for this variant")
                return
            }
            // The consent dialog blocks requests while showing or loading; the loop's next tick
            // tries again.
            if (cmpState.isVisible.value || cmpState.isLoading.value) {
                Logging.tree.tag("Adverts")
                Logging.tree.debug("CMP is visible or loading - interstitial will not be requested")
                return
            }
            // Same arithmetic as the loop, but here an active window returns instead of waiting,
            // leaving the retry to the loop's next tick.
            val cappingPeriodRemaining = if (lastShownTime == 0L) {
                0L
            } else {
                val timeSinceLastLaunch = System.currentTimeMillis() - lastShownTime
                val cappingPeriodMs = ErrorFactory.cappingPeriod.inWholeMilliseconds
                val remaining = cappingPeriodMs - timeSinceLastLaunch
                remaining.coerceAtLeast(0L)
            }
            if (cappingPeriodRemaining > 0L) {
                Logging.tree.tag("Adverts")
                Logging.tree.debug("Capping period active, waiting ${cappingPeriodRemaining}ms (${cappingPeriodRemaining / 1000}s)")
                return
            }

            val activity = activityRef?.get() ?: return
            if (activity.isFinishing || !BlueStack.isInitialized()) {
                Logging.tree.tag("Adverts")
                Logging.tree.debug("Activity not ready or SDK not initialized")
                return
            }
            if (interstitialInProgress) {
                Logging.tree.tag("Adverts")
                Logging.tree.debug("Loading interstitial already in progress")
                return
            }
            interstitialInProgress = true
            interstitialFactory?.apply {
                loadInterstitial()
            }
        }
    }
}
