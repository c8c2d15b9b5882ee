package app.flows

import com.norrelor.shared.billing.data.model.remote.StripePaymentCodeResponse

/** PaymentLinkClient's result: the payment link reply, or the error that stopped it. */
typealias OutcomeWrapper = app.result.Result<StripePaymentCodeResponse>
