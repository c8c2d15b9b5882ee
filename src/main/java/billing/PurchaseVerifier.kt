/*
 * Verifies Play Billing purchases by sending the first purchase's token, original JSON and
 * formatted purchase time to the item repository, and returns a unit result.
 */
package billing

import com.android.billingclient.api.Purchase
import errors.MessageError
import app.repository.ItemRepository
import resource.Result
import app.player.state.failureOf
import app.player.state.onFailure
import app.player.state.mapResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PurchaseVerifier(private val api: ItemRepository) {

    suspend fun verifyPurchases(purchases: List<Purchase>): Result<Unit> {
        if (purchases.isEmpty()) {
            return failureOf(MessageError("Empty list of purchases not allowed"))
        }
        // The 'Z' is a quoted literal, so the time is formatted in the device's default time zone.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        // Only the first purchase is sent. A null token falls through to the token error below.
        purchases.firstOrNull()?.let { purchase ->
            val token = purchase.purchaseToken
            token?.let {
                val productId = purchase.originalJson
                val date = dateFormat.format(Date(purchase.purchaseTime))
                return api.fetchItem(token, productId, date).onFailure { }.mapResult { }
            }
        }
        return failureOf(MessageError("Empty purchase token not allowed"))
    }
}
