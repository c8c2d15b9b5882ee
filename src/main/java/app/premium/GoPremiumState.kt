package app.premium

/**
 * Single screen snapshot; the view model replaces it through copy.
 */
data class GoPremiumState(
    val isPremiumApp: Boolean,
    val isLoading: Boolean,
    val loadingFailed: Boolean,
    val premiumPrice: String,
    val userState: PaymentStatus,
    val paymentData: PaymentData,
    val isCarOrTavDevice: Boolean
)
