package auth

import app.auth.model.CreateSessionRequest
import app.auth.model.PairingRequest
import app.auth.model.SignUpResponse
import app.auth.model.TokenResponse
import app.result.Result

/**
 * The App API's session and account calls (`Pillow/session/v2/...`, `Pillow/user/v2/...`).
 * Failures come back as a Result, never as a throw.
 */
interface AuthRepository {
    suspend fun createGuestSession(deviceSerial: String, country: String): Result<TokenResponse>

    suspend fun getLoginToken(): Result<LoginToken>

    suspend fun getLoginCodeSession(token: String?): Result<LoginCodeSession>

    suspend fun createSession(request: CreateSessionRequest?): Result<TokenResponse>

    suspend fun logout(token: String?): Result<Unit>

    suspend fun acceptLoginCode(token: String?, request: PairingRequest?): Result<AcceptLoginCode>

    suspend fun refreshSession(refreshToken: String?): Result<TokenResponse>

    suspend fun register(deviceSerial: String, country: String, email: String, password: String): Result<SignUpResponse>
}
