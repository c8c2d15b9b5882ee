package app.premium

/** How this build takes payment: none, a Stripe QR code (StripeQr), or Play billing. */
sealed interface PaymentData

/** No payment provider on this build. */
data object PaymentDataNone : PaymentData

/** Payment through Play billing, started from the activity. */
data object PaymentDataOther : PaymentData

typealias PaymentDataQrCode = StripeQr

/** Whether the user can subscribe, cannot, or already has. */
sealed interface PaymentStatus {
    /** The user can pay: the state is not known yet, or a payment is pending. */
    sealed interface Available : PaymentStatus

    data object Unavailable : PaymentStatus

    data object Subscribed : PaymentStatus
}

data object UserStateUnknown : PaymentStatus.Available

data object UserStatePending : PaymentStatus.Available

typealias UserStateSubscribed = PaymentStatus.Subscribed

/** A request of the premium screen to the billing side (StartPaymentFlow). */
interface PaymentAction
