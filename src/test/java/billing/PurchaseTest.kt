/*
 * Drives the premium purchase path in three ways: a purchase handed straight to the manager's Play
 * listener, the Subscribe-now button followed by purchaseFlow, and a purchase of another product.
 * Each test ends by checking the manager's ConnectionState or the premium flags of the signed-in
 * ReadyState session.
 */
package billing

import app.billing.PremiumPurchaseManager
import app.core.ConnectionState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import state.ReadyState
import testing.AppHost
import testing.premiumPurchase
import testing.purchaseFlow
import testing.waitFor

// A purchase Play reports is verified through the API, and the signed-in user's session turns premium.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PurchaseTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun reportedPurchaseMakesTheUserPremium() {
        val holder = host.start()
        host.signUp()
        host.online()
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // Calling the listener with an OK result and one premium purchase plays the part of Play
        // reporting a purchase, with no purchase screen involved.
        GlobalContext.get().get<PremiumPurchaseManager>().listener.onPurchasesUpdated(ok, listOf(premiumPurchase()))
        // The session turns premium only after the manager's work ends, so waitFor polls for it
        // before the subscribed flag is checked as well.
        waitFor { (holder.sessionFlow.value?.session as? ReadyState)?.isPremium == true }
        assertTrue((holder.sessionFlow.value?.session as ReadyState).isSubscribed)
    }

    // "Subscribe now" on the Go-Premium screen runs Play's purchase flow; the user leaves Play's
    // purchase screen, so nothing is bought and the user stays without premium.
    @Test
    fun subscribeNowEndsUnpaidWhenTheUserLeavesPlay() {
        val holder = host.start()
        host.signUp()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        click(activity, "Settings")
        waitFor { "Go premium €3.99" in screenTexts(activity) }
        click(activity, "Go premium €3.99")
        scrollTo(activity, "Subscribe now")
        click(activity, "Subscribe now")
        val manager = GlobalContext.get().get<PremiumPurchaseManager>()
        // purchaseFlow is called only once the manager reports WaitForResult, so the Play screen
        // it leaves is the one that Subscribe now opened.
        waitFor { manager.state.value == ConnectionState.WaitForResult }
        purchaseFlow(activity)
        waitFor { manager.state.value == ConnectionState.Failed }
        // The cast requires the session to still be a ReadyState; any other session fails here
        // with a ClassCastException rather than an assertion.
        assertFalse((holder.sessionFlow.value?.session as ReadyState).isPremium)
    }

    // A purchase the API refuses (another product's) ends Failed.
    @Test
    fun refusedPurchaseEndsFailed() {
        host.start()
        host.signUp()
        val manager = GlobalContext.get().get<PremiumPurchaseManager>()
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // Purchase is built from Play's JSON and a signature; purchaseState 1 is Play's purchased
        // state, and the productId other_product is not the premium product.
        val other = Purchase("""{"productId":"other_product","purchaseToken":"token-2","purchaseTime":1797360000000,"purchaseState":1}""", "signature")
        manager.listener.onPurchasesUpdated(ok, listOf(other))
        // The test waits for any state other than Idle and then asserts Failed, so a wrong end
        // state such as Finished shows up as an inequality rather than a timeout.
        waitFor { manager.state.value != ConnectionState.Idle }
        assertEquals(ConnectionState.Failed, manager.state.value)
    }
}
