package promo

/** A promotion card's texts, its image and where its action leads. */
data class PromoContent(
    val title: String,
    val message: String,
    val imageUrl: String?,
    val actionLabel: String,
    val actionUrl: String,
)
