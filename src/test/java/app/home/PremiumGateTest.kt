package app.home

import app.player4.PlayerController
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.scrollTo
import com.norrelor.android.norrelor.tapTile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.call
import testing.premiumPurchase
import testing.waitFor
import android.content.res.Configuration
import billing.PurchaseVerifier
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowUIModeManager
import org.robolectric.util.ReflectionHelpers

// A premium-only station picked on the home by a free account does not play; the home's
// premium check (CheckPremiumAccess) opens the Go-Premium screen instead (on a TV it says a
// premium account is needed). A premium account plays it.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// The TV case runs last: Robolectric keeps the UI mode in a static, which outlives it.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class PremiumGateTest {
    @get:Rule
    val host = AppHost()


    @Test
    fun premiumStationOpensGoPremium() {
        val activity = pickThePremiumStation()
        waitFor { "Go premium €3.99" in screenTexts(activity) }
        // The button closes the list of what premium offers.
        scrollTo(activity, "Subscribe now")
        assertTrue(screenTexts(activity).toString(), "Subscribe now" in screenTexts(activity))
        assertEquals(0, GlobalContext.get().get<PlayerController>().player.mediaItemCount)
    }

    @Test
    @Config(qualifiers = "television")
    fun tvSaysAPremiumAccountIsNeeded() {
        ReflectionHelpers.setStaticField(ShadowUIModeManager::class.java, "sharedCurrentModeType", Configuration.UI_MODE_TYPE_TELEVISION)
        val activity = pickThePremiumStation()
        waitFor { ShadowToast.getTextOfLatestToast() == "Premium account required" }
        assertEquals("Premium account required", ShadowToast.getTextOfLatestToast())
        assertTrue("Subscribe now" !in screenTexts(activity))
    }

    @Test
    fun premiumAccountPlaysIt() {
        host.start()
        host.signUp()
        call { GlobalContext.get().get<PurchaseVerifier>().verifyPurchases(listOf(premiumPurchase())) }
        pickThePremiumStation()
        val player = GlobalContext.get().get<PlayerController>().player
        waitFor { player.currentMediaItem?.mediaId == "radios/classic-hall" }
        assertEquals("radios/classic-hall", player.currentMediaItem?.mediaId)
    }

    private fun pickThePremiumStation(): MainActivity {
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        waitFor { "Jazz Night" in screenTexts(activity) }
        scrollTo(activity, "Premium stations")
        waitFor { screenTexts(activity).count { it == "Classic Hall" } == 2 }
        // The second Classic Hall is the premium row's.
        tapTile(activity, "Classic Hall", skip = 1)
        return activity
    }
}
