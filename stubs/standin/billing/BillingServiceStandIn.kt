// Stand-in for Google Play's in-app billing service: the Play Store's (package com.android.vending)
// service that the Play Billing library binds with the action
// com.android.vending.billing.InAppBillingService.BIND, which cannot be had here. It answers the
// calls of its AIDL interface com.android.vending.billing.IInAppBillingService that the library
// (7.1.1) makes for the app: whether billing is supported, the details of the products asked for
// (from data/products.json, in the JSON that Play sends and ProductDetails reads), the purchases
// the user holds (none, unless a test's own call adds one to held) and the buy intent, whose
// purchase screen the user leaves: nothing is bought.
package standin.billing

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import com.android.billingclient.api.Purchase
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

class BillingServiceStandIn(
    private val context: Context,
    dataDir: File = File("stubs/standin/billing/data"),
) : Binder() {
    private val products = JSONArray(File(dataDir, "products.json").readText()).let { list -> (0 until list.length()).map { list.getJSONObject(it) } }

    /** The purchases the user holds on Play: none; only a test adds one. */
    val held = mutableListOf<Purchase>()

    private fun product(id: String?, type: String?): JSONObject? = products.find { it.getString("productId") == id && it.getString("type") == type }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code !in listOf(IS_BILLING_SUPPORTED, GET_BUY_INTENT_EXTRA_PARAMS, IS_BILLING_SUPPORTED_EXTRA_PARAMS, GET_PURCHASES_EXTRA_PARAMS, GET_SKU_DETAILS_EXTRA_PARAMS)) {
            return super.onTransact(code, data, reply, flags)
        }
        data.enforceInterface(DESCRIPTOR)
        data.readInt() // the interface version the library asks for
        data.readString() // the app's package
        reply!!.writeNoException()
        when (code) {
            IS_BILLING_SUPPORTED, IS_BILLING_SUPPORTED_EXTRA_PARAMS -> {
                val type = data.readString()
                reply.writeInt(if (type == "subs" || type == "inapp") OK else BILLING_UNAVAILABLE)
            }
            GET_SKU_DETAILS_EXTRA_PARAMS -> {
                val type = data.readString()
                val ids = data.readOptionalBundle()!!.getStringArrayList("ITEM_ID_LIST").orEmpty()
                val details = ids.mapNotNull { product(it, type)?.toString() }
                reply.writeOptionalBundle(Bundle().apply { putInt("RESPONSE_CODE", OK); putStringArrayList("DETAILS_LIST", ArrayList(details)) })
            }
            GET_PURCHASES_EXTRA_PARAMS -> {
                val type = data.readString()
                val purchases = held.filter { purchase -> purchase.products.all { product(it, type) != null } }
                reply.writeOptionalBundle(Bundle().apply {
                    putInt("RESPONSE_CODE", OK)
                    putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList(purchases.map { it.products.first() }))
                    putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList(purchases.map { it.originalJson }))
                    putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList(purchases.map { it.signature }))
                })
            }
            GET_BUY_INTENT_EXTRA_PARAMS -> {
                val id = data.readString()
                val type = data.readString()
                reply.writeOptionalBundle(Bundle().apply {
                    if (product(id, type) == null) {
                        putInt("RESPONSE_CODE", ITEM_UNAVAILABLE)
                    } else {
                        putInt("RESPONSE_CODE", OK)
                        val screen = Intent(context, PurchaseScreen::class.java).putExtra("productId", id)
                        putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, screen, PendingIntent.FLAG_IMMUTABLE))
                    }
                })
            }
        }
        return true
    }

    // Bundles go as the interface's stubs write them: 1 and the bundle, or 0 for none.
    private fun Parcel.readOptionalBundle(): Bundle? = if (readInt() != 0) Bundle.CREATOR.createFromParcel(this) else null

    private fun Parcel.writeOptionalBundle(bundle: Bundle) {
        writeInt(1)
        bundle.writeToParcel(this, 0)
    }

    /** Play's purchase screen, which the buy intent opens: the user leaves it, and it answers so. */
    class PurchaseScreen : Activity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setResult(RESULT_CANCELED, Intent().putExtra("RESPONSE_CODE", USER_CANCELED))
            finish()
        }
    }

    companion object {
        const val DESCRIPTOR = "com.android.vending.billing.IInAppBillingService"
        const val BIND = "com.android.vending.billing.InAppBillingService.BIND"
        const val PACKAGE = "com.android.vending"

        // The interface's transactions that the library calls for the app.
        private const val IS_BILLING_SUPPORTED = 1
        private const val GET_BUY_INTENT_EXTRA_PARAMS = 8
        private const val IS_BILLING_SUPPORTED_EXTRA_PARAMS = 10
        private const val GET_PURCHASES_EXTRA_PARAMS = 11
        private const val GET_SKU_DETAILS_EXTRA_PARAMS = 901

        // Play's response codes (BillingClient.BillingResponseCode).
        private const val OK = 0
        private const val USER_CANCELED = 1
        private const val BILLING_UNAVAILABLE = 3
        private const val ITEM_UNAVAILABLE = 4
    }
}
