package payment

import app.billing.PremiumPurchaseManager

/** GoPremiumViewModel's view of the purchase progress: it collects [mBillingManager]'s state. */
class CookieStore(
    val mBillingManager: PremiumPurchaseManager,
)
