package ads.player

import ads.player.bridge.PlayerJsBridge
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import app.ads3.AdvertisingIdProvider
import app.ui.PLAYER_BRIDGE_NAME
import app.ui.PLAYER_URL_META_DATA
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.screenTexts
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import standin.adserver.AdServerStandIn
import testing.AppHost
import testing.waitFor

// A free guest's main screen shows the corner ad's player once the polling's first wait is
// over: a WebView with the ad server's player page and the bridge ConsentStateLoader built; the
// page's status calls show the ad, then end it (the card hides, the finish time is recorded).
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CornerAdPlayerTest {
    init {
        // The polling's coroutine delays run on the main looper, so Robolectric's clock drives them.
        System.setProperty("kotlinx.coroutines.main.delay", "true")
    }

    @get:Rule
    val host = AppHost()
    private val ads = AdServerStandIn().start()

    @After
    fun stopAds() = ads.stop()

    private fun webView(activity: Activity): WebView? {
        fun find(v: View): WebView? = v as? WebView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        screenTexts(activity)
        return find(activity.window.decorView)
    }

    @Test
    fun theCornerPlayerShowsThePageAndHidesWhenTheAdEnds() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val pageUrl = ads.baseUrl + "vlyby/player.html"
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.apply {
            metaData = (metaData ?: Bundle()).apply { putString(PLAYER_URL_META_DATA, pageUrl) }
        }
        // The consent tool's stored answer (IAB TCF), which the bridge hands to the page.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putInt("IABTCF_gdprApplies", 1).putString("IABTCF_TCString", "CPtcf-guest").commit()
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        // The home's list comes once its sections have loaded again on the connection; with the
        // delays on the main looper, its clock moves for that.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); "Jazz Night" in screenTexts(activity) }
        assertEquals(null, webView(activity))

        // The polling waits at least 30 s before it asks for an ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        waitFor { webView(activity) != null }
        val web = shadowOf(webView(activity)!!)
        assertEquals(pageUrl, web.lastLoadedUrl)
        val bridge = web.getJavascriptInterface(PLAYER_BRIDGE_NAME) as PlayerJsBridge
        assertEquals("googleplaystore_corner", bridge.readPlacementId())
        assertEquals(app.packageName, bridge.readPackageName())
        assertEquals(app.packageName, bridge.readDataPubRef())
        assertEquals("mobile", bridge.readDeviceType())
        assertEquals("gdpr", bridge.readRegulationInForce())
        assertEquals("CPtcf-guest", bridge.readConsentString())
        assertEquals(GlobalContext.get().get<AdvertisingIdProvider>().cachedAdId, bridge.readAdvertisingId())

        // The page starts its ad: the card stays.
        val adRecord = GlobalContext.get().get<AdRecord>()
        bridge.vlybyAdLoading()
        bridge.updateAdTimer(1_000L)
        bridge.vlybyAdReady()
        repeat(3) { ShadowLooper.idleMainLooper() }
        assertNotNull(webView(activity))
        assertFalse(web.wasDestroyCalled())
        assertEquals(1_000L, bridge.readAdTimestamp())

        // The page hides its ended ad: the card goes and the capping runs from now.
        val before = System.currentTimeMillis()
        bridge.vlybyHidePlayer()
        waitFor { webView(activity) == null }
        assertEquals(null, webView(activity))
        assertTrue(web.wasDestroyCalled())
        assertTrue(adRecord.lastAdFinishedAt >= before)
    }
}
