package billing

import android.content.Intent
import app.billing.PremiumPurchaseManager
import app.core.ConnectionState
import app.flow.ChannelEmitter
import app.premium.GoPremiumViewModel
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.scrollTo
import com.norrelor.android.norrelor.tapTile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import state.ReadyState
import testing.AppHost
import testing.premiumPurchase
import testing.waitFor

// The premium screen asks Play for the subscription the user already holds; one that Play
// reports is checked through the API and the user turns premium; the settings then offer to
// manage it on Play's page.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RestoreTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun heldSubscriptionIsRestoredAndManagedOnPlay() {
        val holder = host.start()
        host.signUp()
        host.online()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(activity, "Settings")
        waitFor { "My account" in screenTexts(activity) }
        scrollTo(activity, "Terms of use")
        assertFalse("Manage subscription" in screenTexts(activity))
        // The user holds the subscription on Play; the premium screen opens and asks Play for it.
        host.billing.held.add(premiumPurchase())
        GlobalContext.get().get<GoPremiumViewModel> { parametersOf(ChannelEmitter()) }
        val manager = GlobalContext.get().get<PremiumPurchaseManager>()
        waitFor { (holder.sessionFlow.value?.session as? ReadyState)?.isSubscribed == true && manager.state.value == ConnectionState.Finished }
        assertEquals(ConnectionState.Finished, manager.state.value)
        waitFor { "Manage subscription" in screenTexts(activity) }
        click(activity, "Manage subscription")
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, play.action)
        assertTrue(play.dataString!!.startsWith("https://play.google.com/store/account/subscriptions?sku=norrelor_premium"))
    }

    // The user holds nothing on Play: the Go-Premium screen, here the app's first use of Play
    // (a premium-only station picked on the home opens it), asks Play and finds none.
    @Test
    fun restoreFindsNoneHeld() {
        val holder = host.start()
        host.signUp()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        waitFor { "Jazz Night" in screenTexts(activity) }
        scrollTo(activity, "Premium stations")
        waitFor { screenTexts(activity).count { it == "Classic Hall" } == 2 }
        tapTile(activity, "Classic Hall", skip = 1)
        waitFor { ShadowLog.getLogs().any { it.msg == "nothing to restore, result code: 0" } }
        assertFalse((holder.sessionFlow.value?.session as ReadyState).isSubscribed)
    }
}
