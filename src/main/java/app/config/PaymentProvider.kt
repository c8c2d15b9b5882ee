/*
 * Declares three payment provider values: None, Stripe and GooglePlayBilling, in that order.
 */
package app.config

enum class PaymentProvider { None, Stripe, GooglePlayBilling }
