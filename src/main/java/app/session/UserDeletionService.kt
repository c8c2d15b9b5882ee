/*
 * Sends a DELETE for the current user, appending the segment derived from the AuthAction, and
 * decodes the body as ExportUserDataResponse. A forceFail login state short-circuits to a 404
 * error result without any request. Whatever the outcome, it is then mapped through
 * DeletionResponseMapper.
 */
package app.session

import account.AuthAction
import auth.pathSegment
import app.auth.AuthStateProvider
import app.export.error.ExportHttpException
import app.export.remote.ExportUserDataResponse
import errors.HttpErrorResponse
import app.player.state.toFailure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.appendPathSegments
import result.ApiResult
import result.ApiSuccess
import resultutil.ResultUtils
import kotlin.coroutines.cancellation.CancellationException

class UserDeletionService(
    private val httpClient: HttpClient,
    private val authProvider: AuthStateProvider,
) {
    suspend fun deleteUser(action: AuthAction): ApiResult<*> {

        val current: ApiResult<*> = if (authProvider.loginState().forceFail) {
            ResultUtils.fromError(HttpErrorResponse(404, emptyList()))
        } else {
            try {
                val d = httpClient.prepareRequest {
                    url("Pillow/user/v2/users/me")
                    url { appendPathSegments(action.pathSegment()) }
                    method = HttpMethod.Delete
                }.execute().body<ExportUserDataResponse>()
                ApiSuccess(d)
            } catch (e: ExportHttpException) {
                // HTTP errors keep their status and details. Other exceptions, except cancellation,
                // become failure results rather than propagating.
                ResultUtils.fromError(HttpErrorResponse(e.status.value, e.details))
            } catch (e: CancellationException) {
                // Cancellation has to be rethrown here, because the generic Exception branch below
                // would otherwise catch it and stop it from propagating.
                throw e
            } catch (t: Exception) {
                t.toFailure()
            }
        }
        // Every path, including the forced 404 and the caught failures, goes through the mapper.
        return ResultUtils.mapAsync(current, DeletionResponseMapper(2, null))
    }
}
