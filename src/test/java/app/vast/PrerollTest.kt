package app.vast

import android.net.Uri
import ads.flow.StateHolder
import app.player4.PlayerController
import billing.PurchaseVerifier
import autoplay.ConfigProvider
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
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

    private fun playAndGetAdTag(station: String = "radios/jazz-night"): Uri? {
        val player = GlobalContext.get().get<PlayerController>().player
        val before = player.currentMediaItem
        call { GlobalContext.get().get<ConfigProvider>().play(station) }
        waitFor { player.currentMediaItem !== before }
        return player.currentMediaItem?.localConfiguration?.adsConfiguration?.adTagUri
    }

    // A free listener's station gets a pre-roll: the VAST tag is built from the Dalvonia
    // config (GET Pillow/advertising/dalvonia).
    @Test
    fun freeStationsGetAPreroll() {
        host.start()
        host.online()
        val tag = playAndGetAdTag()!!
        assertEquals("api.tsbluebox.com", tag.host)
        assertEquals("norrelor-radio", tag.getQueryParameter("stationid"))
        assertEquals("radiostreaming", tag.getQueryParameter("product"))
        assertEquals("preroll", tag.getQueryParameter("placement"))
        assertEquals("0", tag.getQueryParameter("gdpr"))
    }

    // A premium account's station plays without one (VastAdProvider asks for no tag while
    // the session the ad side reads is an active subscription). The account turns premium before
    // anything plays: replaying a station the player has ready only resumes it, with its old tag.
    @Test
    fun premiumStationsGetNoPreroll() {
        host.start()
        host.online()
        host.signUp()
        call { GlobalContext.get().get<PurchaseVerifier>().verifyPurchases(listOf(premiumPurchase())) }
        val session = GlobalContext.get().get<StateHolder>().store.sessionFlow
        assertTrue(session.value!!.session.isActive())
        val player = GlobalContext.get().get<PlayerController>().player
        call { GlobalContext.get().get<ConfigProvider>().play("radios/jazz-night") }
        waitFor { player.currentMediaItem?.mediaId == "radios/jazz-night" }
        assertEquals("radios/jazz-night", player.currentMediaItem?.mediaId)
        assertTrue(player.playWhenReady)
        assertNull(player.currentMediaItem!!.localConfiguration!!.adsConfiguration)
    }

    // The ad request carries the advertising id: with no provider to bind it is a fallback
    // UUID, kept for later requests.
    @Test
    fun theAdIdIsAStableFallbackUuid() {
        host.start()
        host.online()
        val first = playAndGetAdTag()!!
        val id = first.getQueryParameter("userid")!!
        assertEquals(id, UUID.fromString(id).toString())
        assertEquals(id, first.getQueryParameter("deviceid"))
        // Another station, as the one the player has ready would only resume with its old item.
        assertEquals(id, playAndGetAdTag("radios/classic-hall")!!.getQueryParameter("userid"))
    }
}
