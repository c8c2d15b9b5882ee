/*
 * Payment data holding an optional QR link, printed as Stripe(qrUrl=...).
 */
package app.premium

data class StripeQr(
    val qrUrl: String?,
) : PaymentData {
    override fun toString(): String = "Stripe(qrUrl=$qrUrl)"
}
