/*
 * Restores an auth session: while holding a mutex it reads stored tokens and tries to refresh the
 * session from their refresh token. It falls back to a guest session when no tokens are stored or
 * the refresh fails, and returns whichever result was produced.
 */
package ads.flow

import auth.AuthClient
import auth.session.GuestSource
import auth.session.RefreshSessionUseCase
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.AuthProvider
import result.Failure
import result.Result
import result.Success

class SessionInitializer(
    val client: AuthClient,
    val guestSource: GuestSource,
    val refreshSource: RefreshSessionUseCase,
    val logger: AuthProvider,
) {
    val lock = Mutex()

    suspend fun initialize(): Result<*> {
        logger.log("SessionInitializer starting")
        // Holding the mutex makes concurrent initialize calls run one at a time, so only one
        // load-and-refresh sequence is in progress. Because withLock is inline, the returns inside
        // this block leave initialize directly.
        lock.withLock {
            val tokens = client.loadToken()
            val session = if (tokens != null) {
                when (val refreshed = refreshSource.refreshSession(tokens.refreshToken)) {
                    is Success -> {
                        logger.log("[SessionInitializer] session refreshed from stored tokens")
                        refreshed
                    }
                    is Failure -> {
                        val guest = guestSource.refresh()
                        logger.log("[SessionInitializer] refresh from stored tokens failed, creating guest session")
                        return guest
                    }
                }
            } else {
                val guest = guestSource.refresh()
                logger.log("[SessionInitializer] no stored tokens, creating guest session")
                return guest
            }
            return session
        }
    }
}
