package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import java.util.HashSet
import kotlinx.coroutines.CompletableDeferred

suspend fun queryProductDetails(
    client: PremiumPurchaseManager
): Any? {
    val billingClient = client.billingClient.value
    val paramsBuilder = QueryProductDetailsParams.newBuilder()
    // The list always holds one item, so both checks below pass.
    val productList = listOf(
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId("norrelor_premium").setProductType(BillingClient.ProductType.SUBS).build()
    )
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
    paramsBuilder.setProductList(productList)
    val queryParams = paramsBuilder.build()

    // The client reports through this listener, so the caller awaits one result shape for
    // success and failure.
    val deferred = CompletableDeferred<Any?>()
    val listener = ProductDetailsResponseListener { result, list -> deferred.complete(ProductDetailsResult(result, list)) }
    // The client checks readiness and support and reports failures through the listener.
    billingClient.queryProductDetailsAsync(queryParams, listener)
    return deferred.await()
}
