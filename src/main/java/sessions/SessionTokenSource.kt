package sessions

import app.auth.AuthStateProvider
import app.export.error.ExportHttpException
import app.player.state.failure
import app.player.state.toFailure
import app.result.Result
import app.result.Success
import errors.HttpErrorResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import user.UserResponse

/** Loads the signed-in user from the server with the authenticated client. */
class SessionTokenSource(
    private val httpClient: HttpClient,
    private val authProvider: AuthStateProvider,
) {
    // Offline gives the same 404 failure as the other session calls.
    suspend fun fetch(): Result<UserResponse> =
        if (authProvider.loginState().forceFail) {
            failure(HttpErrorResponse(404, emptyList()))
        } else {
            try {
                Success(httpClient.get("Pillow/user/v2/users/me").body<UserResponse>())
            } catch (e: ExportHttpException) {
                failure(HttpErrorResponse(e.status.value, e.details))
            } catch (e: Exception) {
                e.toFailure()
            }
        }
}
