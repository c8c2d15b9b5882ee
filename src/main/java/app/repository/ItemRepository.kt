package app.repository

import ads.flow.SessionRunner
import app.player.state.flatMapResult
import app.player.state.mapResult
import app.premium3.PremiumRequestFactory
import com.bumptech.glide.p
import request.ItemKey
import request.ItemRequest

class ItemRepository(
    private val channelApi: PremiumRequestFactory,
    private val sessionLifecycle: SessionRunner
) {
    suspend fun fetchItem(
        roomId: String,
        itemId: String,
        userId: String
    ): outcome.Result<*> {
        val request = ItemRequest(
            item = ItemKey(
                roomId = roomId,
                itemId = itemId
            ),
            userId = userId
        )
        // Runs the call against the service, recording its diagnostics.
        return p(
            channelApi.service,
            channelApi.diagnosticsFactory.create()
        ) { service -> service.post(request) }.mapResult {
            // The raw response is passed through HttpResponseHandler before the session step sees
            // it.
            HttpResponseHandler.handle(it)
        }.flatMapResult {
            // The session run is chained with flatMapResult, so its own result replaces the
            // handled response.
            sessionLifecycle.runSession()
        }
    }
}
