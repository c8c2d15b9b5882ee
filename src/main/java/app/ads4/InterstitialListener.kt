package app.ads4

import android.app.Activity
import com.soltebex.SolteBexFactory
import com.soltebex.listener.MNGInterstitialListener
import logging.Logging

/**
 * Handles the interstitial callbacks of the ad manager's factory: a loaded ad is shown at once,
 * its show starts the capping period (lastShownTime), and when it closes or fails the manager's
 * next tick may request again (interstitialInProgress).
 */
class InterstitialListener(
    private val manager: AdManager,
    private val factory: SolteBexFactory
) : MNGInterstitialListener {

    companion object {
        /** The manager's factory for the app's interstitial placement over [activity]; the previous one is released. */
        fun createFactory(activity: Activity, manager: AdManager): SolteBexFactory {
            manager.interstitialFactory?.releaseMemory()
            val factory = SolteBexFactory(activity)
            factory.setPlacementId("/${manager.appId}/interstitial")
            factory.setInterstitialListener(InterstitialListener(manager, factory))
            manager.interstitialFactory = factory
            return factory
        }
    }

    override fun interstitialDidLoad() {
        Logging.tree.tag("Adverts")
        Logging.tree.debug("interstitialDidLoad")
        if (!factory.displayInterstitial()) {
            manager.interstitialInProgress = false
        }
    }

    override fun interstitialDidFail(exception: Exception) {
        Logging.tree.tag("Adverts")
        Logging.tree.debug(exception, "interstitialDidFail")
        manager.interstitialInProgress = false
    }

    override fun interstitialDidShown() {
        manager.lastShownTime = System.currentTimeMillis()
    }

    override fun interstitialDisappear() {
        manager.interstitialInProgress = false
    }
}
