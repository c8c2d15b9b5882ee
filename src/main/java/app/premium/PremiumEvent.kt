package app.premium

/** What the premium screen sends to GoPremiumViewModel: LoadPremium or StartPaymentFlow. */
typealias PremiumEvent = PaymentAction

/** Try again after the payment data failed to load (PaymentLoadingJob). */
data object LoadPremium : PaymentAction
