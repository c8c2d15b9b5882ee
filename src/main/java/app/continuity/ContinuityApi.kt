/*
 * Fetches the signed-in user's continuity data, and a content response for a station, through a
 * shared Ktor client. Each call first checks the session and skips the network when logged out.
 * fetchContinuity wraps its outcome in a NetworkResult: a parsed body becomes a success, an
 * ExportHttpException becomes an HTTP error carrying its status and details, and any other
 * exception becomes an ExceptionError.
 */
package app.continuity

import app.auth.AuthStateProvider
import remote.model.BaseContentResponse
import app.continuity.data.model.remote.ContinuityResponse
import app.export.error.ExportHttpException
import app.ui.Log2
import errors.ExceptionError
import errors.HttpErrorResponse
import app.player.state.failureOf
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.HttpStatusCode
import outcome.NetworkResult

class ContinuityApi(
    private val client: HttpClient,
    private val session: AuthStateProvider,
) {
    suspend fun fetchContinuity(): NetworkResult<ContinuityResponse> {
        // Skip the request when logged out
        if (session.authState().isLoggedOut) {
            // A logged-out session yields a 404-coded error with an empty detail list, and no
            // request is sent.
            return failureOf(
                HttpErrorResponse(
                    code = HttpStatusCode.NotFound.value,
                    details = emptyList()
                )
            )
        }

        return try {
            val response: ContinuityResponse =
                client.get {
                    url("account/users/me/continuity")
                }.body()
            outcome.Success(response)
        } catch (e: ExportHttpException) {
            // This catch must come before the general Exception catch; in the other order, HTTP
            // status and details would be reduced to an ExceptionError.
            failureOf(
                HttpErrorResponse(
                    code = e.status.value,
                    details = e.details
                )
            )
        } catch (e: Exception) {
            failureOf(ExceptionError(e))
        }
    }

    suspend fun fetchContent(
        stationId: String,
        isMyListItem: Boolean,
    ) {
        Log2.tag("Shared")
        Log2.info("Updating continuity data")

        // Skip the request when logged out
        if (session.authState().isLoggedOut) {
            failureOf(
                HttpErrorResponse(
                    code = HttpStatusCode.NotFound.value,
                    details = emptyList()
                )
            )
            return
        }

        // The body is parsed as BaseContentResponse, and every exception from the request is
        // caught here, so request failures do not propagate to the caller.
        try {
            client.get {
                url("Pillow")
                url {
                    baseUrlParameter(stationId, isMyListItem)
                }
            }.body<BaseContentResponse>()
        } catch (e: ExportHttpException) {
            failureOf(
                HttpErrorResponse(
                    code = e.status.value,
                    details = e.details
                )
            )
        } catch (e: Exception) {
            failureOf(ExceptionError(e))
         }
    }
}
