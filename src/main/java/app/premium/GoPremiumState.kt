/*
 * Immutable snapshot of the premium screen, replaced whole via copy on each change.
 */
package app.premium

data class GoPremiumState(
    @JvmField val isPremiumApp: Boolean,
    val isLoading: Boolean,
    val loadingFailed: Boolean,
    @JvmField val premiumPrice: String,
    val userState: PaymentStatus,
    val paymentData: PaymentData,
    val isCarOrTavDevice: Boolean
)
