package com.soltebex.sdk.perf

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.norrelor.android.norrelor.MainActivity
import com.soltebex.SolteBexFactory
import com.soltebex.listener.MNGBannerListener
import com.soltebex.sdk.perf.view.InAppAdHolder
import com.soltebex.sdk.perf.view.MNGInAppWebView
import com.soltebex.util.MNGFrame
import com.zalnelia.bluestack.BlueStack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import testing.AppHost
import testing.LoadingWebView
import testing.creativeOf
import testing.waitFor

// The ad SDK's formats and ad paths as a host app calls them (SolteBexFactory on its own activity),
// against the ad server stand-in (J121, J122, J126, J127).
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [LoadingWebView::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdFormatsTest {
    @get:Rule
    val host = AppHost()

    // J127: a tap on the banner's creative, then its link, opens the landing page in the SDK's
    // in-app browser (the ad's clickType "inapp") with the link's macros replaced; the ad's click
    // tracker reaches the stand-in.
    @Test
    fun aClickOnTheCreativeOpensItsLandingPageWithItsMacrosReplaced() {
        val ads = host.adServer()
        val main = startHost()
        val holder = banner(main)
        val link = Regex("href=\"([^\"]+)\"").find(creativeOf(holder))!!.groupValues[1]
        assertTrue(link, "mngperf:adid" in link)
        touch(holder)
        // The page's link, as the web view hands it to its client.
        assertTrue(shadowOf(holder).webViewClient.shouldOverrideUrlLoading(holder, link))
        val opened = startedActivity(main, MNGInAppWebView::class.java)
        val landing = ads.baseUrl + "landing?ad=1&pub=local-publisher&slot=banner&os=Android"
        assertEquals(landing, opened.getStringExtra("extra_url"))
        waitFor { "track/click?ad=1&slot=banner" in ads.trackers }
        val browser = Robolectric.buildActivity(MNGInAppWebView::class.java, opened).setup().get()
        assertEquals(landing, shadowOf(views(browser.window.decorView).filterIsInstance<WebView>().single()).lastLoadedUrl)
    }

    /** Starts the app (its start initialises the SDK) and returns its activity, the host. */
    private fun startHost(): MainActivity {
        host.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { BlueStack.isInitialized() }
        return main
    }

    /** Loads the banner placement's ad as a host does, adds it over [activity]'s content and returns its web view once its creative is in. */
    private fun banner(activity: Activity): InAppAdHolder {
        var loaded: View? = null
        SolteBexFactory(activity).apply {
            setPlacementId("/BLUESTACK_APP_ID/banner")
            setBannerListener(object : MNGBannerListener {
                override fun bannerDidLoad(view: View, preferredHeightDp: Int) { loaded = view }
                override fun bannerDidFail(exception: Exception) = throw AssertionError(exception)
                override fun bannerResize(frame: MNGFrame) = Unit
            })
            loadBanner(MNGFrame(320, 50))
        }
        waitFor { loaded != null }
        activity.addContentView(loaded, ViewGroup.LayoutParams(-1, -2))
        // The window's next frames lay it out.
        waitFor { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); views(loaded!!).any { it is InAppAdHolder && it.width > 0 } }
        return views(loaded!!).filterIsInstance<InAppAdHolder>().single()
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * A finger down and up on the middle of the ad's page. Robolectric's web view has no page that
     * takes the touch (a real one's does), so the window would hand it the down alone: the web
     * view, shown on top over the whole banner, is given both.
     */
    private fun touch(view: View) {
        assertTrue(view.isShown && view.width > 0)
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, view.width / 2f, view.height / 2f, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            ShadowLooper.idleMainLooper()
        }
    }

    private fun startedActivity(activity: Activity, type: Class<out Activity>): Intent {
        var intent: Intent? = null
        waitFor { intent = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == type.name }; intent != null }
        return intent!!
    }
}
