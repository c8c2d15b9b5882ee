/*
 * Fetches an item for a user by building an ItemRequest, posting it through the premium service,
 * and chaining the outcome through a response handler and then the session runner. Exceptions
 * thrown by the call become failed results instead of escaping the method.
 */
package app.repository

import ads.flow.SessionRunner
import app.player.state.flatMapResult
import app.player.state.mapResult
import app.premium3.PremiumRequestFactory
import app.export.error.ExportHttpException
import app.flows.HttpErrorResponse
import app.player.state.FlowUtils
import app.player.state.toFailure
import app.premium3.postPremiumStatus
import app.result.Success
import io.ktor.client.statement.HttpResponse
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
        // The key pairs the room and the item, and the user id travels beside the key.
        val request = ItemRequest(
            item = ItemKey(
                roomId = roomId,
                itemId = itemId
            ),
            userId = userId
        )
        // Runs the call against the service, recording its diagnostics.
        // Off Wi-Fi with the Wi-Fi-only setting on, the call fails with a 404 and sends nothing.
        val sent: outcome.Result<HttpResponse> = if (channelApi.authState.loginState().forceFail) FlowUtils.failure(HttpErrorResponse(404, emptyList())) else try {
            Success(channelApi.service.postPremiumStatus(request))
        } catch (e: ExportHttpException) {
            FlowUtils.failure(HttpErrorResponse(e.status.value, e.details))
        } catch (e: Exception) {
            e.toFailure()
        }
        return sent.mapResult {
            (HttpResponseHandler(2, null) as suspend (HttpResponse) -> Unit)(it)
        }.flatMapResult {
            // The session runs only after the response handler step, and its result becomes the
            // method's result.
            sessionLifecycle.runSession()
        }
    }
}
