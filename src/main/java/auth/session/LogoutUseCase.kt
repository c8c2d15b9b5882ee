/*
 * Logs the current session out by sending its refresh token to the remote logout call. Only after
 * that call succeeds does it clear the in-memory session, then the stored session, and then the
 * bearer tokens, and the bearer tokens are cleared only if the stored logout succeeds.
 */
package auth.session

import auth.AuthRepository
import errors.MissingTokenError
import outcome.Failure
import outcome.Result
import app.result.Success
import app.player.state.failure
import app.player.state.onSuccess
import session.SessionHolder
import token.TokenStore

internal class LogoutUseCase(
    private val sessionApi:        AuthRepository,
    private val sessionState:      SessionHolder,
    private val logoutRepository:  LogoutRepository,
    private val tokenStore:        TokenStore
) {
    sealed interface Error
    suspend operator fun invoke(): Result<Unit> {
        val session = sessionState.sessionFlow.value

        // A null session or null tokens returns a MissingTokenError here, before any network call.
        val refreshToken = session?.tokens ?: return failure(MissingTokenError("Session does not exist so there is no token to use for logout"))

        when (val result = sessionApi.logout(refreshToken.refreshToken)) {
            is Failure -> return failure(result.error)
            is Success -> Unit
        }

        // Clear session state in memory
        sessionState.clearSession()

        // Clear stored session state
        return logoutRepository.logout().onSuccess {
            tokenStore.clearBearerTokens()
        }
    }
}
