package app.billing

import billingclient.BillingEventFactory
import billingclient.BillingResponse
import billingclient.SkuItem
import futures.TimeoutCallback
import ads.adapter.AdCallbackAdapter
import app.handler.ActionHandler
import app.parcel.creators.RequestTask
import android.os.Handler
import android.os.Looper
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzb
import java.util.ArrayList
import java.util.HashSet
import kotlinx.coroutines.CompletableDeferred

suspend fun queryProductDetails(
    client: PremiumPurchaseManager
): Any? {
    val billingClient = client.billingClient.value
    val paramsBuilder = ActionHandler(4, false)
    // The list always holds one item, so both checks below pass.
    val productList = listOf(SkuItem())
    if (productList.isEmpty()) {
        throw IllegalArgumentException("Product list cannot be empty.")
    }
    // Every product is queried as a subscription
    val productTypes = HashSet<String>()
    for (product in productList) {
        productTypes.add("subs")
    }
    if (productTypes.size > 1) {
        throw IllegalArgumentException("All products should be of the same product type.")
    }
    paramsBuilder.productList = zzai.zzj(productList)
    val queryParams = AdCallbackAdapter(paramsBuilder)

    // Every branch below reports through this listener, so the caller awaits one result shape for
    // success and failure.
    val deferred = CompletableDeferred<Any?>()
    val listener = AdCallbackAdapter(5)
    listener.deferred = deferred
    if (!billingClient.isReady()) {
        val result = BillingResponse.DISCONNECTED
        // The failure events share 7 and differ only in the first code: 2, 20 or 25.
        billingClient.logEvent(BillingEventFactory.create(2, 7, result))
        listener.onProductDetailsResponse(result, ArrayList())
    } else if (!billingClient.productDetailsSupported) {
        zzb.zzk("BillingClient", "Querying product details is not supported.")
        val result = BillingResponse.NOT_SUPPORTED
        billingClient.logEvent(BillingEventFactory.create(20, 7, result))
        listener.onProductDetailsResponse(result, ArrayList())
    } else if (billingClient.executeAsync(
            RequestTask(billingClient, queryParams, listener, 3),
            30000L,
            TimeoutCallback(13, billingClient, listener),
            if (Looper.myLooper() == null) billingClient.mainHandler else Handler(Looper.myLooper()!!)
        ) == null
    ) {
        // Connection states 0 and 3 map to DISCONNECTED; any other state maps to REQUEST_FAILED.
        val result = if (billingClient.connectionState != 0 && billingClient.connectionState != 3) {
            BillingResponse.REQUEST_FAILED
        } else {
            BillingResponse.DISCONNECTED
        }
        billingClient.logEvent(BillingEventFactory.create(25, 7, result))
        listener.onProductDetailsResponse(result, ArrayList())
    }
    return deferred.await()
}
