/*
 * Refreshes the session under a mutex, reusing the held session when one exists and the last
 * refresh is under a minute old. Otherwise it prefers the held refresh token over the passed one;
 * with no token at all it falls back to remoteRefresher, else it calls the Ktor repository, maps
 * the reply with SessionTokenMapper and saves it. On success RefreshTimestampWriter stamps
 * lastRefreshTime.
 */
package auth.session

import app.auth.AuthRepository
import app.logging.AuthProvider
import app.player.state.PlayerState2
import app.result.Result
import app.result.Success
import app.serialization.InstantTime
import app.session.SessionHolder
import app.util.map
import app.player.state.onSuccess
import auth.KtorAuthRepository
import java.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RefreshSessionUseCase(
    val tokenStore: AuthRepository,
    val remoteRefresher: RemoteRefresher,
    val sessionState: SessionHolder,
    val logger: AuthProvider?,
) {
    var lastRefreshTime: Long? = null
    /**
     * Serializes calls so two concurrent refreshes cannot both reach the network and both write
     * lastRefreshTime.
     */
    val refreshMutex = Mutex()
    val refreshWindowMs: Long = 1.toDuration(DurationUnit.MINUTES).inWholeMilliseconds

    suspend fun refreshSession(token: String?): Result<PlayerState2?> =
        refreshMutex.withLock {
            // an existing session refreshed within the last minute is reused
            val shouldRefreshNetwork = lastRefreshTime?.let { previous ->
                val now = InstantTime(Clock.systemUTC().instant()).toEpochMillis()
                // The comparison is strict: at exactly 60,000 ms since the last refresh, no
                // network call is made.
                now - previous > refreshWindowMs
            } ?: true

            val existingTrack = sessionState.sessionFlow.value
            if (!shouldRefreshNetwork && existingTrack != null) {
                logger?.log("[RefreshSessionUseCase] No refresh needed, returning existing session")
                return@withLock Success(existingTrack)
            }
            val tokenToUse = existingTrack?.tokens?.refreshToken ?: token
            val remote = requestRemoteRefresh(tokenToUse)

            remote.onSuccess { RefreshTimestampWriter(this).invoke(it) }
        }

    suspend fun requestRemoteRefresh(token: String?): Result<PlayerState2?> {

        // On this path the result is returned without sessionState.save being called here.
        if (token == null) {
            return remoteRefresher.refresh()
        }

        val response = (tokenStore as KtorAuthRepository).refreshSession(token)
        logger?.log("[RefreshSessionUseCase] Token refresh requested")

        val state = response.map(SessionTokenMapper()::map)
        state.getOrNull()?.let { sessionState.save(it) }
        return state
    }
}
