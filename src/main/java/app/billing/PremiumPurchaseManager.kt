package app.billing

import app.core.ConnectionState
import app.core.NamedEntry
import billing.PurchaseVerifier
import errors.AppError
import android.app.Activity
import android.content.Context
import bi.a
import bi.g
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import java.util.ArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Drives one Play Billing subscription purchase: connects the client, looks up
 * "norrelor_premium", launches the purchase screen and publishes progress on state. The purchase
 * outcome arrives later through listener, not as a return value of launchBillingFlow.
 */
class PremiumPurchaseManager(
    context: Context,
    internal val repository: PurchaseVerifier,
    private val scope: GlobalScope
) {
    /**
     * Starts Idle. launchBillingFlow moves it to WaitForResult or Failed, and listener later moves
     * it to Finished or Failed.
     */
    internal val state = MutableStateFlow<ConnectionState>(ConnectionState.Idle)
    /**
     * Only an OK code with at least one purchase counts as success. A non-OK code, or OK with a
     * null or empty list, both end in Failed.
     */
    internal val listener = PurchasesUpdatedListener { result, purchases ->
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases?.isNotEmpty() == true) {
            // verify suspends, so it runs in scope instead of inside the callback. Its outcome
            // ends the flow (collectProducts: Finished, or Failed when the API refuses it).
            scope.launch {
                // Purchases whose token is null are dropped before verification.
                collectProducts(this@PremiumPurchaseManager, purchases.filter { it.purchaseToken != null })
            }

        } else {
            bi.b_2.a.a("purchase result code: ${result.responseCode}")
            if (purchases.isNullOrEmpty()) {
                bi.b_2.a.a("empty purchase list")
            }
            // The lambda ignores the previous value, so this simply overwrites the state.
            state.update { ConnectionState.Failed }
        }
    }
    /**
     * Built lazily, so nothing is created until the first connect or query. The listener is
     * attached here, which makes every purchase result on this client flow through listener.
     */
    internal val billingClient = lazy {
        BillingClient.newBuilder(context).setListener(listener).enablePendingPurchases(
            PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
        ).build()
    }

    /**
     * Returns null when connecting fails, the query code is not OK, the product is absent from the
     * result, or no offer has a non-empty formatted price. The raw ProductDetails is kept in the
     * entry for launchBillingFlow.
     */
    suspend fun findPremiumProduct(): NamedEntry? {
        if (!connectBillingClient()) return null
        // The product query runs on the IO dispatcher rather than the caller's.
        val details = withContext(Dispatchers.IO) {
            billingClient.value.queryProductDetails(
                QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        listOf(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("norrelor_premium").setProductType(
                                    BillingClient.ProductType.SUBS
                                ).build()
                        )
                    ).build()
            )
        }
        if (details.billingResult.responseCode != BillingClient.BillingResponseCode.OK) return null

        // The product is matched by id instead of taking the first entry of the list.
        val premiumProduct = details.productDetailsList?.find { it.productId == "norrelor_premium" }
        // First non-empty formatted price over all subscription offers
        val price = premiumProduct?.subscriptionOfferDetails
            ?.firstNotNullOfOrNull { offer ->
                offer.pricingPhases.pricingPhaseList.find { it.formattedPrice.length > 0 }?.formattedPrice
            }

        if (premiumProduct != null && price != null) {
            return NamedEntry(premiumProduct.name, price, premiumProduct)
        }
        return null
    }

    /** collectProducts: verified purchases end the flow as the listener's do. */
    internal fun onPurchasesVerified(result: Unit) {
        state.value = ConnectionState.Finished
    }

    /** collectProducts: a purchase the App API did not accept fails the flow. */
    internal fun onPurchaseVerificationFailed(error: AppError) {
        bi.b_2.a.a("purchase verification failed: $error")
        state.value = ConnectionState.Failed
    }

    /**
     * Play's answer to the query of the subscriptions the user holds ([restorePurchases]): the
     * bought ones are checked through the App API (collectProducts), as a new purchase is.
     */
    internal val purchasesListener = PurchasesResponseListener { result, purchases ->
        val bought = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (result.responseCode == BillingClient.BillingResponseCode.OK && bought.isNotEmpty()) {
            scope.launch { collectProducts(this@PremiumPurchaseManager, bought) }
        } else {
            bi.b_2.a.a("nothing to restore, result code: ${result.responseCode}")
        }
    }

    /** Restores the subscription Play holds for the user (the premium screen asks when it opens). */
    suspend fun restorePurchases() {
        if (!connectBillingClient()) return
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        billingClient.value.queryPurchasesAsync(params, purchasesListener)
    }

    /** StartPaymentJob's name for [findPremiumProduct]. */
    suspend fun fetchEntry(): NamedEntry? = findPremiumProduct()

    /** The client refuses a second startConnection while it connects, so callers connect one at a time. */
    private val connecting = Mutex()

    /**
     * When the client is ready, this resumes with true at once. Otherwise startConnection hands
     * the setup result to setupListener, which resumes the continuation.
     */
    suspend fun connectBillingClient(): Boolean = connecting.withLock { suspendCancellableCoroutine { cont ->
        val client = billingClient.value
        if (client.isReady) {
            cont.resume(true)
        } else {
            val setupListener = BillingResultContinuationListener(cont)
            client.startConnection(setupListener)
        }
    } }

    /**
     * Sets state to WaitForResult only once the buy screen has been started, and to Failed
     * otherwise. Throws NullPointerException when the product has no subscription offer or the
     * first offer has no token, and IllegalArgumentException when that token is empty.
     */
    suspend fun launchBillingFlow(activity: Activity, product: NamedEntry) {
        if (connectBillingClient()) {
            // Only the first subscription offer is ever offered to the user.
            val offer = product.content.subscriptionOfferDetails?.firstOrNull()?.offerToken!!

            // Product details params for the premium product and its first offer
            val productDetailsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            val productDetails = product.content
            productDetailsBuilder.setProductDetails(productDetails)
            productDetailsBuilder.setOfferToken(offer)

            // Billing flow params built from the product details params list
            val paramsList = ArrayList<BillingFlowParams.ProductDetailsParams>(listOf(productDetailsBuilder.build()))
            val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsList).build()

            val client = billingClient.value
            val res: BillingResult = client.launchBillingFlow(activity, flowParams)
            val code = res.responseCode
            // WaitForResult holds until listener reports Finished or Failed.
            state.value = if (code == BillingClient.BillingResponseCode.OK) ConnectionState.WaitForResult else ConnectionState.Failed
            val logger = bi.b_2.a
            logger.g("Billing")
            logger.a("launchBillingFlow result: $code")
        } else {
            state.value = ConnectionState.Failed
        }
    }
}
