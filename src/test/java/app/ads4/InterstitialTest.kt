package app.ads4

import app.ads.AdController
import billing.PurchaseVerifier
import com.norrelor.android.norrelor.MainActivity
import com.fenmelio.appconsentv3.ui.AppConsentActivity
import com.norrelor.android.norrelor.clickView
import com.norrelor.android.norrelor.viewTexts
import consent.CmpState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.util.concurrent.TimeUnit
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import standin.adserver.AdServerStandIn
import testing.AppHost
import testing.adServerData
import testing.adverts
import testing.call
import testing.premiumPurchase
import testing.waitFor

// The ad manager's loop asks for no interstitial while the consent notice shows; once it is
// answered, a free guest on a phone gets one asked of the factory, whose one ad server has no ad
// (no fill, shown ones: MNGMngPerfAdapterTest): the app's listener hears the failure, which frees
// the next request. A premium account's next tick asks for none.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InterstitialTest {
    init {
        // The loop's ticks wait on the main looper, so Robolectric's clock drives them.
        System.setProperty("kotlinx.coroutines.main.delay", "true")
    }

    @get:Rule
    val host = AppHost()

    @Test
    fun anInterstitialOnceTheNoticeIsAnsweredAndNoneForPremium() {
        host.adServer(AdServerStandIn(adServerData()).start())
        host.consentServer("FR")
        host.start()
        // The loop's first tick, as the SDK starts, has no activity to show on.
        val manager = GlobalContext.get().get<AdController>() as AdManager
        waitFor { adverts("showInterstitial called") == 1 && !manager.interstitialMutex.isLocked }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cmp = GlobalContext.get().get<CmpState>()
        waitFor { cmp.isVisible.value }
        // The next tick (30 s on) finds the notice on screen.
        waitFor(60_000) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); adverts("CMP is visible") == 1 }
        assertEquals(0, adverts("interstitialDidFail"))
        val notice = Robolectric.buildActivity(AppConsentActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        waitFor { "Accept all" in viewTexts(notice) }
        clickView(notice, "Accept all")
        waitFor { !cmp.isVisible.value }
        // The next tick (30 s on) asks the factory, whose ad server has no ad: the listener frees the next request.
        waitFor(60_000) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); adverts("interstitialDidFail") == 1 }
        val failure = ShadowLog.getLogsForTag("Adverts").first { it.msg.startsWith("interstitialDidFail") }
        assertTrue(failure.msg, "HTTP 204" in failure.msg)
        assertFalse(manager.interstitialInProgress)
        // The account turns premium; the tick after asks for none.
        host.signUp()
        call { GlobalContext.get().get<PurchaseVerifier>().verifyPurchases(listOf(premiumPurchase())) }
        waitFor(60_000) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); adverts("Premium user") > 0 }
        assertEquals(1, adverts("Premium user"))
        assertEquals(1, adverts("interstitialDidFail"))
    }
}
