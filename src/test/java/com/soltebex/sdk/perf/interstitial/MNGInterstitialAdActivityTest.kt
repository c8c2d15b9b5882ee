package com.soltebex.sdk.perf.interstitial

import android.view.View
import app.ads.AdController
import app.ads4.AdManager
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.saveScreenshot
import com.soltebex.sdk.perf.view.CloseButtonView
import com.soltebex.sdk.perf.view.InAppAdHolder
import com.zalnelia.bluestack.BlueStack
import consent.CmpState
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.LoadingWebView
import testing.adverts
import testing.allViews
import testing.creativeOf
import testing.interstitialStarted
import testing.waitFor

// Once the consent is settled the ad manager's loop asks for an interstitial, shown in the
// SDK's activity, its creative the ad server stand-in's; closing it returns to the app and frees
// the next request.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [LoadingWebView::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MNGInterstitialAdActivityTest {
    @get:Rule
    val host = AppHost()

    /** Where the interstitial's screenshot goes (-Dads.screenshots=DIR), if anywhere. */
    private val screenshots: String? = System.getProperty("ads.screenshots")

    @Test
    fun anInterstitialShowsInTheSdkActivityAndClosingReturnsToTheApp() {
        val ads = host.adServer()
        host.consentServer("US")
        host.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cmp = GlobalContext.get().get<CmpState>()
        waitFor { !cmp.isVisible.value && !cmp.isLoading.value && BlueStack.isInitialized() }
        val manager = GlobalContext.get().get<AdController>() as AdManager
        // The manager's loop asks on its first tick after the consent is settled (every 30 s).
        val shown = interstitialStarted(main, 40_000)
        assertEquals(1, adverts("interstitialDidLoad"))
        assertEquals(1, ads.adRequests.count { it["s"] == "interstitial" })
        val controller = Robolectric.buildActivity(MNGInterstitialAdActivity::class.java, shown).setup()
        val interstitial = controller.get()
        waitFor { allViews(interstitial).filterIsInstance<InAppAdHolder>().isNotEmpty() }
        assertTrue("Local test ad" in creativeOf(allViews(interstitial).filterIsInstance<InAppAdHolder>().single()))
        assertTrue(manager.interstitialInProgress)
        // Its show starts the app's own capping period.
        assertTrue(manager.lastShownTime > 0)
        screenshots?.let { saveScreenshot(interstitial, File(it, "interstitial.png")) }
        val close = allViews(interstitial).filterIsInstance<CloseButtonView>().single().closeView
        waitFor { close.visibility == View.VISIBLE }
        assertTrue(close.performClick())
        assertTrue(interstitial.isFinishing)
        controller.pause().stop().destroy()
        waitFor { !manager.interstitialInProgress }
        assertFalse(manager.interstitialInProgress)
        assertFalse(main.isFinishing)
    }
}
