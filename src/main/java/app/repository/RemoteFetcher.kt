/*
 * Requests a payment link from the payment client and returns just the URL from its response as
 * the result.
 */
package app.repository

import app.player.state.mapResult
import app.premium3.PaymentLinkClient
import com.norrelor.shared.billing.data.model.remote.StripePaymentCodeResponse

class RemoteFetcher(
    private val exportFetcher: PaymentLinkClient
) {
    suspend fun fetch(): outcome.Result<String> = exportFetcher.createPaymentLink().mapResult(StripePaymentCodeResponse::url)
}
