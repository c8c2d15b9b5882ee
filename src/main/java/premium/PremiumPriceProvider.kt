package premium

/** The premium subscription's display price (billing.PremiumPriceLoader). */
interface PremiumPriceProvider {
    suspend fun fetchPremiumPrice(): String
}
