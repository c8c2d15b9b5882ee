package app.billing

import app.core.ConnectionState
import app.core.NamedEntry
import billing.PurchaseVerifier
import W4.n_2
import W4.o_2
import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.google.android.gms.internal.play_billing.zzaa
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzan
import com.google.android.gms.internal.play_billing.zzb
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.resume
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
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
    private val state = MutableStateFlow<ConnectionState>(ConnectionState.Idle)
    /**
     * Only an OK code with at least one purchase counts as success. A non-OK code, or OK with a
     * null or empty list, both end in Failed.
     */
    internal val listener = PurchasesUpdatedListener { result, purchases ->
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases?.isNotEmpty() == true) {
            // verify suspends, so it runs in scope instead of inside the callback. Finished is
            // emitted only after verify returns; if verify throws, the state stays at whatever it
            // was before.
            scope.launch {
                // Purchases whose token is null are dropped before verification.
                repository.verify(purchases.mapNotNull { it.purchaseToken })
                state.emit(ConnectionState.Finished)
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
        ).enableAutoServiceReconnection().build()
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
        val premiumProduct = details.productDetailsList.find { it.productId == "norrelor_premium" }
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

    /**
     * When client.a is 2, this resumes with true at once. Otherwise each branch below hands a
     * billing result to setupListener. The one exception is a successful bindService: that branch
     * returns without resuming, leaving the continuation to setupListener, which was passed to
     * n_2.
     */
    suspend fun connectBillingClient(): Boolean = suspendCancellableCoroutine { cont ->
        val client = billingClient.value as W4.a_2
        if (client.a == 2) {
            cont.resume(true)
        } else {
            val setupListener = BillingResultContinuationListener(cont)
            if (client.a()) {
                zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.")
                client.e(o_2.b(6))
                setupListener.a(W4.q_2.f)
            } else if (client.a == 1) {
                zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.")
                val connecting = W4.q_2.c
                client.d(o_2.a(37, 6, connecting))
                setupListener.a(connecting)
            } else if (client.a == 3) {
                zzb.zzk(
                    "BillingClient",
                    "Client was already closed and can't be reused. Please create another instance."
                )
                val closed = W4.q_2.g
                client.d(o_2.a(38, 6, closed))
                setupListener.a(closed)
            } else {
                // client.a is set to 1 before binding, so a second call made during setup takes
                // the "already connecting" branch instead of binding twice.
                client.a = 1
                zzb.zzj("BillingClient", "Starting in-app billing setup.")
                // The connection object must be stored on client.h before bindService, because the
                // same object is passed to bindService below.
                client.h = n_2(client, setupListener)
                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                // An explicit package is needed because Android rejects implicit intents for
                // bindService. It also keeps any other app from answering the bind.
                intent.setPackage("com.android.vending")
                val services = client.e.packageManager.queryIntentServices(intent, 0)
                // Failure code reported when the billing service can't be bound
                var errorCode = 1
                if (services != null && !services.isEmpty()) {
                    // Only the first resolved service is considered.
                    val serviceInfo = services[0].serviceInfo
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val name = serviceInfo.name
                        // A service that does not belong to com.android.vending, or that has no
                        // class name, is treated as an invalid Play Store.
                        if ("com.android.vending" == packageName && name != null) {
                            val component = ComponentName(packageName, name)
                            val serviceIntent = Intent(intent)
                            serviceIntent.component = component
                            serviceIntent.putExtra("playBillingLibraryVersion", client.b)
                            if (client.e.bindService(serviceIntent, client.h, 1)) {
                                zzb.zzj("BillingClient", "Service was bonded successfully.")
                                // The continuation stays suspended here until the connection
                                // reports through setupListener.
                                return@suspendCancellableCoroutine
                            }
                            zzb.zzk("BillingClient", "Connection to Billing service is blocked.")
                            errorCode = 39
                        } else {
                            zzb.zzk("BillingClient", "The device doesn't have valid Play Store.")
                            errorCode = 40
                        }
                    }
                } else {
                    errorCode = 41
                }
                // Every bind failure resets client.a to 0, so a later call retries setup instead
                // of being stuck in the connecting branch. When serviceInfo is null, errorCode
                // stays 1.
                client.a = 0
                zzb.zzj("BillingClient", "Billing service unavailable on device.")
                val unavailable = W4.q_2.b
                client.d(o_2.a(errorCode, 6, unavailable))
                setupListener.a(unavailable)
            }
        }
    }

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
            val productDetailsBuilder = Qf.b_2()
            val productDetails = product.content
            productDetailsBuilder.a = productDetails
            if (productDetails.oneTimePurchaseOfferDetails != null) {
                val oneTimeOfferToken = productDetails.oneTimePurchaseOfferDetails!!.offerToken
                if (oneTimeOfferToken != null) {
                    productDetailsBuilder.b = oneTimeOfferToken
                }
            }
            if (TextUtils.isEmpty(offer)) {
                throw IllegalArgumentException("offerToken can not be empty")
            }
            // This overwrites any one-time offer token set above, so the subscription offer token
            // always wins.
            productDetailsBuilder.b = offer
            zzaa.zzc(productDetailsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.")
            if ((productDetailsBuilder.a as ProductDetails).subscriptionOfferDetails != null) {
                zzaa.zzc(
                    productDetailsBuilder.b,
                    "offerToken is required for constructing ProductDetailsParams for subscriptions."
                )
            }

            // Billing flow params built from the product details params list
            val paramsList = ArrayList<W4.b_2>(listOf(W4.b_2(productDetailsBuilder)))
            val empty = paramsList.isEmpty()
            if (empty) {
                throw IllegalArgumentException("Details of the products must be provided.")
            }
            val firstParams = paramsList[0]
            // Every entry after the first must share the first's product type, unless it is
            // "play_pass_subs".
            for (i in 0 until paramsList.size) {
                val params = paramsList[i]
                if (params == null) {
                    throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                }
                if (i != 0) {
                    val details = params.a
                    if (details.d != firstParams.a.d && details.d != "play_pass_subs") {
                        throw IllegalArgumentException("All products should have same ProductType.")
                    }
                }
            }
            val packageName = firstParams.a.b.optString("packageName")
            for (params in paramsList) {
                if (firstParams.a.d != "play_pass_subs" && params.a.d != "play_pass_subs"
                    && packageName != params.a.b.optString("packageName")
                ) {
                    throw IllegalArgumentException("All products must have the same package name.")
                }
            }
            val flowParams = A2.F_2()
            // True when the first product's JSON has a non-empty packageName. In that case the
            // launch below also requires client.k.
            flowParams.a = !empty && !paramsList[0].a.b.optString("packageName").isEmpty()
            val hasOldPurchaseInfo = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
            val noExternalTransactionId = TextUtils.isEmpty(null)
            if (hasOldPurchaseInfo && !noExternalTransactionId) {
                throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            }
            flowParams.b = Xc.h_2()
            flowParams.d = ArrayList<Any?>()
            flowParams.c = zzai.zzj(paramsList)

            val client = billingClient.value as W4.a_2
            val res: W4.d_2 = run launch@{
                // Without both client.d and client.d.d, this returns q_2.n and reports only
                // through client.d, not client.b.
                if (client.d != null && client.d.d != null) {
                    if (!client.a()) {
                        val notReady = W4.q_2.g
                        client.d(o_2.a(2, 2, notReady))
                        client.b(notReady)
                        return@launch notReady
                    }
                    val skuDetailsList = ArrayList<Any?>()
                    skuDetailsList.addAll(flowParams.d as ArrayList<*>)
                    val productDetailsParamsList = flowParams.c as List<*>
                    if (zzan.zza(skuDetailsList, null) != null) {
                        throw ClassCastException()
                    }
                    val firstProductParams = zzan.zza(productDetailsParamsList, null) as W4.b_2
                    val firstDetails = firstProductParams.a
                    val productId = firstDetails.c
                    val productType = firstDetails.d
                    // A "subs" product is refused when client.i is false.
                    if (productType == "subs" && !client.i) {
                        zzb.zzk("BillingClient", "Current client doesn't support subscriptions.")
                        val unsupported = W4.q_2.i
                        client.d(o_2.a(9, 2, unsupported))
                        client.b(unsupported)
                        return@launch unsupported
                    }
                    if (flowParams.a && !client.k) {
                        zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.")
                        val unsupported = W4.q_2.d
                        client.d(o_2.a(18, 2, unsupported))
                        client.b(unsupported)
                        return@launch unsupported
                    }
                    if (skuDetailsList.size > 1 && !client.o) {
                        zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.")
                        val unsupported = W4.q_2.j
                        client.d(o_2.a(19, 2, unsupported))
                        client.b(unsupported)
                        return@launch unsupported
                    }
                    if (!productDetailsParamsList.isEmpty() && !client.p) {
                        zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                        val unsupported = W4.q_2.l
                        client.d(o_2.a(20, 2, unsupported))
                        client.b(unsupported)
                        return@launch unsupported
                    }
                    val future: Future<*>?
                    // Failure code reported when the buy intent request fails
                    val failureCode: Int
                    if (client.k) {
                        val enablePendingPurchases = client.l
                        val alternativeBilling = client.u
                        val version = client.b
                        val bundle = Bundle()
                        bundle.putString("playBillingLibraryVersion", version)
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("accountId", null)
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("obfuscatedProfileId", null)
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putStringArrayList(
                                "skusToReplace",
                                ArrayList(Arrays.asList(*arrayOf<String?>(null)))
                            )
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("oldSkuPurchaseToken", null)
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("oldSkuPurchaseId", null)
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("originalExternalTransactionId", null)
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("paymentsPurchaseParams", null)
                        }
                        if (enablePendingPurchases) {
                            bundle.putBoolean("enablePendingPurchases", true)
                        }
                        if (alternativeBilling) {
                            bundle.putBoolean("enableAlternativeBilling", true)
                        }
                        if (!skuDetailsList.isEmpty()) {
                            val skuDetailsTokens = ArrayList<String>()
                            ArrayList<String>()
                            ArrayList<String>()
                            ArrayList<String>()
                            ArrayList<String>()
                            val iterator = skuDetailsList.iterator()
                            if (iterator.hasNext()) {
                                throw n1.n_2.f(iterator)
                            }
                            if (!skuDetailsTokens.isEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                            }
                            if (skuDetailsList.size > 1) {
                                val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                                val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                                if (1 < skuDetailsList.size) {
                                    throw com.soltebex.sdk.perf.mraid.h_2.i(1, skuDetailsList)
                                }
                                bundle.putStringArrayList("additionalSkus", additionalSkus)
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                            }
                        } else {
                            // The first product travels as productId; only products after it go
                            // into additionalSkus.
                            val additionalSkus = ArrayList<String>(productDetailsParamsList.size - 1)
                            val additionalSkuTypes = ArrayList<String>(productDetailsParamsList.size - 1)
                            val skuDetailsTokens = ArrayList<String>()
                            val offerIdTokens = ArrayList<String>()
                            val serializedDocIds = ArrayList<String>()
                            for (i in 0 until productDetailsParamsList.size) {
                                val params = productDetailsParamsList[i] as W4.b_2
                                val details = params.a
                                if (!details.g.isEmpty()) {
                                    skuDetailsTokens.add(details.g)
                                }
                                // One offer token is added per product, even when empty, so this
                                // list stays index-aligned with the product list.
                                offerIdTokens.add(params.b)
                                if (!TextUtils.isEmpty(details.h)) {
                                    serializedDocIds.add(details.h)
                                }
                                if (i > 0) {
                                    additionalSkus.add((productDetailsParamsList[i] as W4.b_2).a.c)
                                    additionalSkuTypes.add((productDetailsParamsList[i] as W4.b_2).a.d)
                                }
                            }
                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                            if (!skuDetailsTokens.isEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                            }
                            if (!serializedDocIds.isEmpty()) {
                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                            }
                            if (!additionalSkus.isEmpty()) {
                                bundle.putStringArrayList("additionalSkus", additionalSkus)
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                            }
                        }
                        // When skuDetailsList is empty, the key is always present, so purchases by
                        // ProductDetails need client.m.
                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                            val unsupported = W4.q_2.k
                            client.d(o_2.a(21, 2, unsupported))
                            client.b(unsupported)
                            return@launch unsupported
                        }
                        val hasSkuPackageName: Boolean
                        if (!TextUtils.isEmpty(firstProductParams.a.b.optString("packageName"))) {
                            bundle.putString("skuPackageName", firstProductParams.a.b.optString("packageName"))
                            hasSkuPackageName = true
                        } else {
                            hasSkuPackageName = false
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("accountName", null)
                        }
                        // Proxy details come from the activity's launch intent. A proxy package
                        // that is not installed is recorded as "package not found" rather than
                        // failing the launch.
                        val intent = activity.intent
                        if (intent == null) {
                            zzb.zzk("BillingClient", "Activity's intent is null.")
                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                            val proxyPackage = intent.getStringExtra("PROXY_PACKAGE")
                            bundle.putString("proxyPackage", proxyPackage)
                            try {
                                bundle.putString(
                                    "proxyPackageVersion",
                                    client.e.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                                )
                            } catch (e: PackageManager.NameNotFoundException) {
                                bundle.putString("proxyPackageVersion", "package not found")
                            }
                        }
                        // Buy intent API version
                        val apiVersion = if (client.p && !productDetailsParamsList.isEmpty()) 17
                        else if (client.n && hasSkuPackageName) 15 else if (client.l) 9 else 6
                        future = client.c(
                            W4.m(client, apiVersion, productId, productType, flowParams, bundle),
                            5000L,
                            null,
                            client.c
                        )
                        failureCode = 78
                    } else {
                        future = client.c(G8.b_2(client, productId, productType, 4), 5000L, null, client.c)
                        failureCode = 80
                    }
                    try {
                        if (future == null) {
                            val failed = W4.q_2.g
                            client.d(o_2.a(25, 2, failed))
                            client.b(failed)
                            return@launch failed
                        }
                        // Waits at most 5000 ms. A timeout or cancellation is mapped to q_2.h by
                        // the catch below.
                        val response = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                        val responseCode = zzb.zzb(response, "BillingClient")
                        val debugMessage = zzb.zzg(response, "BillingClient")
                        if (responseCode != 0) {
                            zzb.zzk("BillingClient", "Unable to buy item, Error response code: $responseCode")
                            val failed = W4.q_2.a(responseCode, debugMessage)
                            client.d(o_2.a(if (response != null) 23 else failureCode, 2, failed))
                            client.b(failed)
                            return@launch failed
                        }
                        // The buy PendingIntent is started through ProxyBillingActivity, so the
                        // purchase result comes back through listener, not here.
                        val proxyIntent = Intent(activity, ProxyBillingActivity::class.java)
                        // A zero response code with a null bundle throws here and is reported as
                        // the generic failure below.
                        proxyIntent.putExtra("BUY_INTENT", response!!.getParcelable<PendingIntent>("BUY_INTENT"))
                        activity.startActivity(proxyIntent)
                    } catch (e: Exception) {
                        if (e is TimeoutException || e is CancellationException) {
                            zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                            val timedOut = W4.q_2.h
                            client.d(o_2.a(4, 2, timedOut))
                            client.b(timedOut)
                            return@launch timedOut
                        }
                        zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                        val failed = W4.q_2.g
                        client.d(o_2.a(5, 2, failed))
                        client.b(failed)
                        return@launch failed
                    }
                    // OK here only means the purchase screen was opened, not that anything was
                    // bought.
                    return@launch W4.q_2.f
                } else {
                    val unsupported = W4.q_2.n
                    client.d(o_2.a(12, 2, unsupported))
                    return@launch unsupported
                }
            }
            val code = res.a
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
