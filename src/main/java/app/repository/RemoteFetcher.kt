package app.repository

import app.player.state.mapResult
import app.premium3.PaymentLinkClient

class RemoteFetcher(
    private val exportFetcher: PaymentLinkClient
) {
    /**
     * The service result is converted through ResponseMapper.map by mapResult; nothing else is
     * added here.
     */
    suspend fun fetch(): outcome.Result<*> = exportFetcher.createPaymentLink().mapResult(ResponseMapper::map)
}
