package auth.session

import account.AuthRepository
import app.auth.model.SessionTokenResponse
import kotlinx.coroutines.delay

/** The login-with-code session source over the auth repository (DefinitionFactory 25). */
class SessionPoller(private val authRepository: AuthRepository) {
    /** A new login code: the token a TV or car shows and a phone types in (POST login_token). */
    suspend fun newCode(): String? = authRepository.getLoginToken().getOrNull()?.token

    /** The code's session once a phone accepted it; asks GET login_code every five seconds until then. */
    suspend fun awaitSession(code: String): SessionTokenResponse {
        while (true) {
            val state = authRepository.getLoginCodeSession(code).getOrNull()
            val session = state?.session
            if (state?.activated == true && session != null) return session
            delay(5000)
        }
    }
}
