package payment

import app.billing.PremiumPurchaseManager

/** Starts the purchase: StartPaymentJob launches [manager]'s billing flow for the product found. */
class UserStore(
    val manager: PremiumPurchaseManager,
)
