package payment

import app.billing.PremiumPurchaseManager

/** Where StartPaymentJob looks up the premium product before the purchase screen opens. */
class SessionCache(
    val source: PremiumPurchaseManager,
)
