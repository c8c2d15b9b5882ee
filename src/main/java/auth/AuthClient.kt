package auth

import app.localdb.LocalUserRepository
import app.logging.AuthProvider
import io.ktor.client.plugins.auth.providers.BearerTokens
import kotlinx.coroutines.withContext

/** Reads the tokens stored for the last signed-in user (or the guest) from the local database. */
class AuthClient(
    private val localUserRepository: LocalUserRepository,
    private val authProvider: AuthProvider?,
) {
    // Null when no user row or no access token is stored.
    suspend fun loadToken(): BearerTokens? = withContext(localUserRepository.dispatcher) {
        val user = localUserRepository.userQueries.getLastLoggedInUser().executeAsOneOrNull()
        val accessToken = user?.accessToken ?: return@withContext null
        authProvider?.log("[AuthClient] stored tokens loaded")
        BearerTokens(accessToken, user.refreshToken.orEmpty())
    }
}
