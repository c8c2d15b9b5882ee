package billing

import android.content.Intent
import app.billing.PremiumPurchaseManager
import app.core.ConnectionState
import app.flow.ChannelEmitter
import app.premium.GoPremiumViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.scrollTo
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
import state.ReadyState
import testing.AppHost
import testing.premiumPurchase
import testing.waitFor

// J85: the premium screen asks Play for the subscription the user already holds; one that Play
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
        // The premium screen opens and asks Play (absent here: nothing held); Play's answer is played.
        GlobalContext.get().get<GoPremiumViewModel> { parametersOf(ChannelEmitter()) }
        val manager = GlobalContext.get().get<PremiumPurchaseManager>()
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        manager.purchasesListener.onQueryPurchasesResponse(ok, listOf(premiumPurchase()))
        waitFor { (holder.sessionFlow.value?.session as? ReadyState)?.isSubscribed == true && manager.state.value == ConnectionState.Finished }
        assertEquals(ConnectionState.Finished, manager.state.value)
        waitFor { "Manage subscription" in screenTexts(activity) }
        click(activity, "Manage subscription")
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, play.action)
        assertTrue(play.dataString!!.startsWith("https://play.google.com/store/account/subscriptions?sku=norrelor_premium"))
    }
}
