package billing

import app.billing.PremiumPurchaseManager
import app.core.ConnectionState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import state.ReadyState
import testing.AppHost
import testing.premiumPurchase
import testing.waitFor

// J84/J87: a purchase Play reports is verified through the API, and the signed-in user's session turns premium.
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
        GlobalContext.get().get<PremiumPurchaseManager>().listener.onPurchasesUpdated(ok, listOf(premiumPurchase()))
        waitFor { (holder.sessionFlow.value?.session as? ReadyState)?.isPremium == true }
        assertTrue((holder.sessionFlow.value?.session as ReadyState).isSubscribed)
    }

    // J84/J85: a purchase the API refuses (another product's) ends Failed.
    @Test
    fun refusedPurchaseEndsFailed() {
        host.start()
        host.signUp()
        val manager = GlobalContext.get().get<PremiumPurchaseManager>()
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        val other = Purchase("""{"productId":"other_product","purchaseToken":"token-2","purchaseTime":1797360000000,"purchaseState":1}""", "signature")
        manager.listener.onPurchasesUpdated(ok, listOf(other))
        waitFor { manager.state.value != ConnectionState.Idle }
        assertEquals(ConnectionState.Failed, manager.state.value)
    }
}
