/*
 * Supplies the premium price text: the title of the product the purchase manager finds, or a
 * bundled string resource when it finds none.
 */
package billing

import com.android.norrelor.payments.R
import premium.PremiumPriceProvider
import resources.Mediator
import app.billing.PremiumPurchaseManager

class PremiumPriceLoader(
    private val priceSource: PremiumPurchaseManager,
    private val resources: Mediator,
) : PremiumPriceProvider {
    override suspend fun fetchPremiumPrice(): String {
        return priceSource.findPremiumProduct()?.title
            ?: resources.getString(R.string.premium_price)
    }
}
