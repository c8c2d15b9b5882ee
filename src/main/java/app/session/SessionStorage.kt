/*
 * Links a music service account to the signed-in user. Each exchange overload builds the body that
 * service expects and sends it through the shared register helper. The helper returns the user
 * data the server answers with. Each overload keeps only that service's connected flag from it.
 * Errors come back as failure results, not as exceptions.
 */
package app.session

import app.auth.AuthStateProvider
import app.export.error.ExportHttpException
import app.export.remote.ExportUserDataResponse
import app.export.remote.RegisterDeezerToken
import app.export.remote.RegisterSpotifyToken
import app.player.state.failure
import app.player.state.mapResult
import app.player.state.toFailure
import app.result.Result
import app.result.Success
import errors.HttpErrorResponse
import exchange.DeezerExchangeRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType

/**
 * Registers a music service's authorisation code with the user (POST users/me/{service}, the
 * resource UserDeletionService deletes); the result is the service's linked flag.
 */
class SessionStorage(
    private val httpClient: HttpClient,
    private val authProvider: AuthStateProvider,
) {
    /**
     * The Spotify request goes out as given. The answer's spotifyConnected flag becomes the
     * result.
     */
    suspend fun exchange(request: RegisterSpotifyToken): Result<Boolean> =
        register("spotify", request).mapResult { it.data.spotifyConnected }

    /**
     * The Deezer request is repacked with the companion's app id and permissions, so the server
     * sees the same values as the authorisation URL.
     */
    suspend fun exchange(request: DeezerExchangeRequest): Result<Boolean> =
        register(
            "deezer",
            RegisterDeezerToken(request.code, DEEZER_APP_ID, request.redirectUri, DEEZER_PERMISSIONS),
        ).mapResult { it.data.deezerConnected }

    /**
     * It is inline and reified so that setBody serialises the body with its concrete type T.
     */
    private suspend inline fun <reified T : Any> register(service: String, body: T): Result<ExportUserDataResponse> {
        // Offline gives the same 404 failure as the other user calls.
        if (authProvider.loginState().forceFail) {
            // A forced failure returns before any request is made, with status 404 and an empty
            // details list.
            return failure(HttpErrorResponse(404, emptyList()))
        }
        return try {
            Success(
                httpClient.post {
                    // The base path is set first, then the service is appended. For example,
                    // "deezer" gives Pillow/user/v2/users/me/deezer.
                    url("Pillow/user/v2/users/me")
                    url { appendPathSegments(service) }
                    contentType(ContentType.Application.Json)
                    setBody(body)
                }.body<ExportUserDataResponse>()
            )
        } catch (e: ExportHttpException) {
            // HTTP errors keep the server's status code and details.
            failure(HttpErrorResponse(e.status.value, e.details))
        } catch (e: Exception) {
            // Any other exception becomes a failure through toFailure.
            e.toFailure()
        }
    }

    private companion object {
        // The app id and permissions of DeezerAuthManager's authorisation URL.
        const val DEEZER_APP_ID = "YOUR_DEEZER_APP_ID"
        const val DEEZER_PERMISSIONS = "offline_access,manage_library"
    }
}
