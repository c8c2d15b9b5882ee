package com.norrelor.shared.billing.data.model.remote

import kotlinx.serialization.Serializable

/** Reply of POST Pillow/billing/stripe/v2/payment_link: the payment page the QR code shows. */
@Serializable
data class StripePaymentCodeResponse(val url: String)
