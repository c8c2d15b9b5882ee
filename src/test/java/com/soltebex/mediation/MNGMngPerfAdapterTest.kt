package com.soltebex.mediation

import android.app.Activity
import android.view.View
import app.ads.AdController
import app.ads4.AdManager
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.saveScreenshot
import com.soltebex.SolteBexFactory
import com.soltebex.listener.MNGInterstitialListener
import com.soltebex.sdk.perf.banner.BannerAdView
import com.soltebex.sdk.perf.interstitial.MNGInterstitialAdActivity
import com.soltebex.sdk.perf.view.InAppAdHolder
import com.zalnelia.bluestack.BlueStack
import com.zalnelia.bluestack.error.AdExpiredError
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import standin.adserver.AdServerStandIn
import testing.AppHost
import testing.LoadingWebView
import testing.adServerData
import testing.adverts
import testing.allViews
import testing.creativeOf
import testing.interstitialStarted
import testing.placement
import testing.standInAd
import testing.waitFor

// The adapter and its capping: the app's banners and interstitials come from the ad SDK's own adapter
// (MNGMngPerfAdapter), which asks the ad server stand-in and shows its HTML creative (see also
// MNGInterstitialAdActivityTest). Without the consent stand-in the consent stays loading, and the
// ad manager's loop asks for no interstitial of its own.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [LoadingWebView::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MNGMngPerfAdapterTest {
    @get:Rule
    val host = AppHost()

    /** Where the banner's and the interstitial's screenshots go (-Dads.screenshots=DIR), if anywhere. */
    private val screenshots: String? = System.getProperty("ads.screenshots")

    // The home's two banner slots each get the ad server's banner, its creative in the banner's web view.
    @Test
    fun theHomeShowsTheAdServersBanner() {
        val ads = host.adServer()
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        waitFor { adverts("bannerDidLoad") == 2 }
        assertEquals(0, adverts("bannerDidFail"))
        assertEquals(listOf("banner", "banner"), ads.adRequests.map { it["s"] })
        // The stations list's slot heads the list, above the rows it kept in view when it came:
        // at the list's top it shows, 50 high, as wide as the window (320) inside the list's padding (16 a side).
        scrollListToTop(activity)
        waitFor { views<BannerAdView>(activity).isNotEmpty() }
        val banner = views<BannerAdView>(activity).single()
        // (BaseAdLayout's width and height fields hide View's, hence the View.)
        assertEquals(listOf(288, 50), (banner as View).let { listOf(it.width, it.height) })
        assertTrue(banner.isShown)
        assertTrue(creative(banner), "Local test ad" in creative(banner))
        screenshots?.let { saveScreenshot(activity, File(it, "banner.png")) }
    }

    // Capping: the placement allows one interstitial per period of 3 s (capping-period 1,
    // capping-period-delay 3): the next request within it is held back unasked; after it one passes.
    @Test
    fun theCappingHoldsPastItsCountAndLetsOneThroughAfterItsPeriod() {
        val ads = host.adServer(AdServerStandIn(adServerData("ads-interstitial.json" to standInAd {}) { config ->
            config.placement("/BLUESTACK_APP_ID/interstitial").put("capping", 0).put("capping-period", 1).put("capping-period-delay", 3)
        }).start())
        host.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val manager = GlobalContext.get().get<AdController>() as AdManager
        waitFor { BlueStack.isInitialized() }
        val factory = manager.interstitialFactory!!
        factory.loadInterstitial()
        interstitialStarted(main)
        factory.loadInterstitial()
        waitFor { adverts("interstitialDidFail") == 1 }
        assertTrue(failure(), "Placement /BLUESTACK_APP_ID/interstitial is capped" in failure())
        assertEquals(1, ads.adRequests.count { it["s"] == "interstitial" })
        Thread.sleep(3_000)
        factory.loadInterstitial()
        interstitialStarted(main)
        assertEquals(2, ads.adRequests.count { it["s"] == "interstitial" })
        assertEquals(2, adverts("interstitialDidLoad"))
    }

    // The banner's refresh: an ad with "refresh": 1 is asked again a second after it shows, and
    // the new one replaces it in the same banner; for the app it is the same banner.
    @Test
    fun aBannerRefreshesAfterItsAdsRefreshTime() {
        val ads = host.adServer(AdServerStandIn(adServerData("ads-banner.json" to standInAd { it.put("refresh", 1) })).start())
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        // The banner itself is waited for too, at the list's top where its slot shows: an earlier test's ad threads may still log into this one.
        waitFor { adverts("bannerDidLoad") >= 2 && views<BannerAdView>(activity.also(::scrollListToTop)).isNotEmpty() }
        val banner = views<BannerAdView>(activity).first()
        val first = banner.adContainer
        val loads = adverts("bannerDidLoad")
        waitFor { banner.adContainer !== first }
        assertNotSame(first, banner.adContainer)
        assertTrue("Local test ad" in creative(banner))
        assertTrue(ads.adRequests.size > 2)
        assertEquals(loads, adverts("bannerDidLoad"))
    }

    // The interstitial's expiry: an ad with "expire": 1 that is not shown within its second fails
    // to display with AdExpiredError and opens nothing.
    @Test
    fun anExpiredInterstitialIsNotShown() {
        host.adServer(AdServerStandIn(adServerData("ads-interstitial.json" to standInAd { it.put("expire", 1) })).start())
        host.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { BlueStack.isInitialized() }
        val failures = mutableListOf<Exception>()
        var loaded = false
        val factory = SolteBexFactory(main).apply {
            setPlacementId("/BLUESTACK_APP_ID/interstitial")
            setInterstitialListener(object : MNGInterstitialListener {
                override fun interstitialDidLoad() { loaded = true }
                override fun interstitialDidFail(exception: Exception) { failures += exception }
                override fun interstitialDidShown() = Unit
                override fun interstitialDisappear() = Unit
            })
        }
        factory.loadInterstitial()
        waitFor { loaded }
        assertTrue(loaded)
        Thread.sleep(1_500)
        assertTrue(factory.displayInterstitial())
        waitFor { failures.isNotEmpty() }
        assertTrue(failures.toString(), failures.single() is AdExpiredError)
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component?.className == MNGInterstitialAdActivity::class.java.name })
    }

    /**
     * Scrolls the home's list (the first lazy list) back to its first item, and lets it lay out. The
     * list shows once the home knows it is connected (until then its no-connection view stands).
     */
    private fun scrollListToTop(activity: Activity) {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.ScrollToIndex in it.config } ?: node.children.firstNotNullOfOrNull(::find)
        fun list() = allViews(activity).filterIsInstance<ViewRootForTest>().firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        waitFor { list() != null }
        list()!!.config[SemanticsActions.ScrollToIndex].action!!.invoke(0)
        repeat(5) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }
    }

    private fun failure() = ShadowLog.getLogsForTag("Adverts").last { it.msg.startsWith("interstitialDidFail") }.let { it.throwable?.message ?: it.msg }

    private fun creative(banner: BannerAdView) = creativeOf(banner.adContainer.htmlAd.webView!!)

    private inline fun <reified V : View> views(activity: Activity): List<V> = allViews(activity).filterIsInstance<V>()
}
