/*
 * Verifies a list of purchases through the manager's repository, then passes the verified value or
 * the failure to the matching callback on the same manager.
 */
package app.billing

import app.player.state.onFailure
import app.player.state.onSuccess
import com.android.billingclient.api.Purchase

suspend fun collectProducts(
    client: PremiumPurchaseManager,
    productList: List<Purchase>
) {
    val verifyResult = client.repository.verifyPurchases(productList)
    val handledResult = verifyResult.onSuccess {
        client.onPurchasesVerified(it)
    }
    handledResult.onFailure {
        client.onPurchaseVerificationFailed(it)
    }
}
