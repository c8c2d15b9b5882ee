/*
 * Implements AuthRepository with a Ktor HttpClient that calls the session and user endpoints. Each
 * method first checks connectivity.loginState().forceFail. When it is set, the method returns a
 * 404 HttpErrorResponse failure without sending a request. Otherwise the response body is wrapped
 * in Success, an ExportHttpException becomes an HttpErrorResponse carrying its status and details,
 * and any other exception goes through toFailure. Calls that obtain tokens send JSON with the
 * app's client id and key and set the Auth circuit breaker, while calls on an existing session
 * send a Bearer header instead.
 */
package auth

import app.auth.AuthStateProvider
import app.auth.domain.AuthRepository
import app.auth.model.CodeSignInResponse
import app.auth.model.CreateSessionRequest
import app.auth.model.LoginCodeResponse
import app.auth.model.LoginRequest
import app.auth.model.PairingRequest
import app.auth.model.PairingResponse
import app.auth.model.SignUpResponse
import app.auth.model.TokenRefreshRequest
import app.auth.model.TokenResponse
import app.auth.model.UserCredentialsRequest
import app.config.AppConfig
import app.player.state.toFailure
import app.export.error.ExportHttpException
import app.logging.AuthProvider
import app.network.HttpErrorResponse
import app.result.Result
import app.result.Success
import app.player.state.failure
import app.player.state.mapResult
import app.session.SessionHolder
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import kotlinx.coroutines.flow.firstOrNull

class KtorAuthRepository(
    private val client: HttpClient,
    private val appInfo: AppConfig,
    private val connectivity: AuthStateProvider,
    private val logger: AuthProvider?,
    private val tokenStore: SessionHolder
) : AuthRepository {
    /**
     * Builds a LoginRequest from the app's client id and key plus the caller's device serial and
     * country, then hands it to createSession. The forceFail check, the JSON body and the
     * circuit-breaker attribute therefore all come from createSession.
     */
    override suspend fun createGuestSession(
        deviceSerial: String,
        country: String
    ): Result<TokenResponse> {
        val result = createSession(
            LoginRequest(
                clientId = appInfo.clientId,
                clientKey = appInfo.clientKey,
                deviceSerial = deviceSerial,
                country = country
            )
        )
        // Logs after the call has returned, whether it succeeded or failed, and is skipped when no
        // logger was supplied.
        logger?.log("[AuthRepository] Guest session creation requested")
        return result
    }

    override suspend fun getLoginToken(): Result<LoginToken> {
        // Takes the first session the flow emits. If there is no session, no tokens or no access
        // token, this throws rather than returning a failure Result. It does so before the
        // forceFail check, so even in forced-fail mode the caller must be ready to catch it.
        val accessToken = tokenStore.sessionFlow.firstOrNull()?.tokens?.accessToken
            ?: throw IllegalStateException("AccessToken cannot be null !")
        // With forceFail set, no request is made and the caller receives status 404 with an empty
        // detail list, the same shape as a real not-found reply from the server.
        val response: Result<LoginCodeResponse> = if (connectivity.loginState().forceFail) {
            failure(HttpErrorResponse(404, emptyList()))
        } else {
            try {
                Success(
                    client.post("Pillow/user/v2/user/login_token") {
                        header(HttpHeaders.Authorization, "Bearer $accessToken")
                    }.body<LoginCodeResponse>()
                )
            } catch (e: ExportHttpException) {
                // ExportHttpException is caught before the general Exception clause so that its
                // HTTP status code and details reach HttpErrorResponse. If the two clauses were
                // swapped, it would go through toFailure instead.
                failure(HttpErrorResponse(e.status.value, e.details))
            } catch (e: Exception) {
                e.toFailure()
            }
        }
        // Only the token field of the response body is carried into the LoginToken.
        return response.mapResult { LoginToken(token = it.token) }
    }

    /**
     * Fetches the state of a login-code session, using the given token as the Bearer credential.
     */
    override suspend fun getLoginCodeSession(
        token: String?
    ): Result<LoginCodeSession> {
        val response: Result<CodeSignInResponse> = if (connectivity.loginState().forceFail) {
            failure(HttpErrorResponse(404, emptyList()))
        } else {
            try {
                Success(
                    client.get("Pillow/session/v2/login_code") {
                        header(HttpHeaders.Authorization, "Bearer $token")
                    }.body<CodeSignInResponse>()
                )
            } catch (e: ExportHttpException) {
                failure(HttpErrorResponse(e.status.value, e.details))
            } catch (e: Exception) {
                e.toFailure()
            }
        }
        // activated is taken from the response's accepted flag. user is mapped only when the
        // session carries one and is null otherwise.
        return response
            .mapResult { body ->
                LoginCodeSession(
                    session = body.data.session,
                    activated = body.data.accepted,
                    user = body.data.session.user?.mapToDomain()
                )
            }
    }

    /**
     * Sends the request object as a JSON body with no Authorization header. This is the shared
     * path for guest sessions and for any other CreateSessionRequest.
     */
    override suspend fun createSession(
        request: CreateSessionRequest?
    ): Result<TokenResponse> {
        if (connectivity.loginState().forceFail) {
            return failure(HttpErrorResponse(404, emptyList()))
        }
        return try {
            Success(
                client.post("Pillow/session/v2/session/create") {
                    contentType(ContentType.Application.Json)
                    setBody(
                        request
                    )
                    // Keeps the Auth plugin from refreshing tokens for this request
                    attributes.put(Auth.AuthCircuitBreaker, Unit)
                }.body<TokenResponse>()
            )
        } catch (e: ExportHttpException) {
            failure(HttpErrorResponse(e.status.value, e.details))
        } catch (e: Exception) {
            e.toFailure()
        }
    }

    /**
     * Ends the session identified by the given Bearer token and expects an empty body in reply.
     */
    override suspend fun logout(
        token: String?
    ): Result<Unit> {
        val result: Result<Unit> = if (connectivity.loginState().forceFail) {
            failure(HttpErrorResponse(404, emptyList()))
        } else {
            try {
                Success(
                    client.post("Pillow/session/v2/session/logout") {
                        header(HttpHeaders.Authorization, "Bearer $token")
                    }.body<Unit>()
                )
            } catch (e: ExportHttpException) {
                failure(HttpErrorResponse(e.status.value, e.details))
            } catch (e: Exception) {
                e.toFailure()
            }
        }
        // As with guest creation, the log line is written whatever the outcome of the request.
        logger?.log("[AuthRepository] Logout requested")
        return result
    }

    /**
     * Accepts a login code by sending the pairing request as JSON. It is the only call in this
     * class that sends both a Bearer header and a JSON body.
     */
    override suspend
    fun acceptLoginCode(
        token: String?,
        request: PairingRequest?
    ): Result<AcceptLoginCode> {
        val response: Result<PairingResponse> = if (connectivity.loginState().forceFail) {
            failure(HttpErrorResponse(404, emptyList()))
        } else {
            try {
                Success(
                    client.post("Pillow/session/v2/login_code/accept") {
                        header(HttpHeaders.Authorization, "Bearer $token")
                        contentType(ContentType.Application.Json)
                        setBody(
                            request
                        )
                    }.body<PairingResponse>()
                )
            } catch (e: ExportHttpException) {
                failure(HttpErrorResponse(e.status.value, e.details))
            } catch (e: Exception) {
                e.toFailure()
            }
        }
        // The whole PairingResponse is converted into an AcceptLoginCode through its own
        // mapToDomain.
        return response.mapResult { body: PairingResponse ->
            body.mapToDomain()
        }
    }

    /**
     * Exchanges a refresh token for a new TokenResponse. TokenRefreshRequest is built
     * positionally, so the argument order must follow its constructor: client id, then client key,
     * then the token.
     */
    override suspend fun refreshSession(
        refreshToken: String?
    ): Result<TokenResponse> {
        if (connectivity.loginState().forceFail) {
            return failure(HttpErrorResponse(404, emptyList()))
        }
        return try {
            Success(
                client.post("Pillow/session/v2/session/refresh") {
                    contentType(ContentType.Application.Json)
                    setBody(
                        TokenRefreshRequest(
                            appInfo.clientId,
                            appInfo.clientKey,
                            refreshToken.orEmpty()
                        )
                    )
                    // Keeps the Auth plugin from refreshing tokens for this request
                    attributes.put(Auth.AuthCircuitBreaker, Unit)
                }.body<TokenResponse>()
            )
        } catch (e: ExportHttpException) {
            failure(HttpErrorResponse(e.status.value, e.details))
        } catch (e: Exception) {
            e.toFailure()
        }
    }

    /**
     * Registers an account with email and password along with the client credentials, device
     * serial and country. Like createSession and refreshSession, it sends no Bearer header and
     * carries the circuit-breaker attribute.
     */
    override suspend fun register(
        deviceSerial: String,
        country: String,
        email: String,
        password: String
    ): Result<SignUpResponse> {
        if (connectivity.loginState().forceFail) {
            return failure(HttpErrorResponse(404, emptyList()))
        }
        return try {
            Success(
                client.post("Pillow/user/v2/users/register") {
                    contentType(ContentType.Application.Json)
                    setBody(
                        UserCredentialsRequest(
                            clientId = appInfo.clientId,
                            clientKey = appInfo.clientKey,
                            deviceSerial = deviceSerial,
                            country = country,
                            email = email,
                            password = password
                        )
                    )
                    // Keeps the Auth plugin from refreshing tokens for this request
                    attributes.put(Auth.AuthCircuitBreaker, Unit)
                }.body<SignUpResponse>()
            )
        } catch (e: ExportHttpException) {
            // Same error mapping as the other calls: the HTTP status value and details from the
            // exception are kept in the returned failure.
            failure(HttpErrorResponse(e.status.value, e.details))
        } catch (e: Exception) {
            e.toFailure()
        }
    }
}
