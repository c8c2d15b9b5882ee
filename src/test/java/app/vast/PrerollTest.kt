package app.vast

import ads.flow.StateHolder
import android.net.Uri
import app.consent.ConsentManager
import app.consent.answerNotice
import app.player.state.PlayerState2
import app.player4.PlayerController
import autoplay.ConfigProvider
import billing.PurchaseVerifier
import com.norrelor.android.norrelor.MainActivity
import consent.CmpState
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.call
import testing.premiumPurchase
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PrerollTest {
    @get:Rule
    val host = AppHost()

    private fun playAndGetAdTag(): Uri? {
        val player = GlobalContext.get().get<PlayerController>().player
        val before = player.currentMediaItem
        call { GlobalContext.get().get<ConfigProvider>().play("radios/jazz-night") }
        waitFor { player.currentMediaItem !== before }
        return player.currentMediaItem?.localConfiguration?.adsConfiguration?.adTagUri
    }

    // J93: a free listener's station gets a pre-roll: the VAST tag is built from the Dalvonia
    // config (GET Pillow/advertising/dalvonia); a premium account's gets none.
    @Test
    fun freeStationsGetAPrerollPremiumNone() {
        host.start()
        host.online()
        val tag = playAndGetAdTag()!!
        assertEquals("api.tsbluebox.com", tag.host)
        assertEquals("norrelor-radio", tag.getQueryParameter("stationid"))
        assertEquals("radiostreaming", tag.getQueryParameter("product"))
        assertEquals("preroll", tag.getQueryParameter("placement"))
        assertEquals("0", tag.getQueryParameter("gdpr"))

        host.signUp()
        call { GlobalContext.get().get<PurchaseVerifier>().verifyPurchases(listOf(premiumPurchase())) }
        waitFor { (GlobalContext.get().get<StateHolder>().store.sessionFlow.value as PlayerState2?)?.session?.isActive() == true }
        assertNull(playAndGetAdTag())
    }

    // J91: the ad request carries the advertising id: with no provider to bind it is a fallback
    // UUID, kept for later requests; the TCF signals sent with it follow the consent answer.
    @Test
    fun theAdIdIsAStableFallbackAndTheTcfSignalsFollowTheConsent() {
        host.consentServer("FR")
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cmp = GlobalContext.get().get<CmpState>() as ConsentManager
        waitFor { cmp.isVisible.value }
        host.online()
        answerNotice(shadowOf(activity).nextStartedActivity, "Refuse all")
        // Ad requests wait a few seconds after the consent signals change.
        Thread.sleep(3_100)
        val refused = playAndGetAdTag()!!
        val id = refused.getQueryParameter("userid")!!
        assertEquals(id, UUID.fromString(id).toString())
        assertEquals(id, refused.getQueryParameter("deviceid"))
        val prefs = cmp.preferences()!!
        assertEquals("1", refused.getQueryParameter("gdpr"))
        assertEquals(prefs.getString("IABTCF_TCString", null), refused.getQueryParameter("gdpr_consent"))

        cmp.showConsent(activity, true)
        answerNotice(shadowOf(activity).nextStartedActivity, "Accept all")
        Thread.sleep(3_100)
        val accepted = playAndGetAdTag()!!
        assertEquals(id, accepted.getQueryParameter("userid"))
        assertNotEquals(refused.getQueryParameter("gdpr_consent"), accepted.getQueryParameter("gdpr_consent"))
        assertEquals(prefs.getString("IABTCF_TCString", null), accepted.getQueryParameter("gdpr_consent"))
    }
}
