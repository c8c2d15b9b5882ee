/*
 * Rebuilds the session from the last logged-in user stored locally. The guest id maps to
 * GuestUser, and any other id maps to a ReadyState carrying its premium, streaming-link and
 * subscription flags. It returns null when no stored user is emitted.
 */
package offline

import app.localdb.LocalUserRepository
import app.session.GuestUser
import app.session.ReadyState
import app.session.SessionState
import kotlinx.coroutines.flow.firstOrNull

class UserResolver(private val sessionSource: LocalUserRepository) {
    
    suspend fun resolveUser(): SessionState? {
        val userInfo = sessionSource.observeLastLoggedInUser().firstOrNull() ?: return null
        
        // The guest account is stored under a fixed user id
        return if (userInfo.userId == "norrelorGuestUserId") {
            GuestUser
        } else {
            // The five trailing positional fields are left null.
            ReadyState(
                id = userInfo.userId,
                isPremium = userInfo.isPremium,
                hasSpotify = userInfo.spotifyConnected,
                hasDeezer = userInfo.deezerConnected,
                isSubscribed = userInfo.hasActiveSubscription,
                null,
                null,
                null,
                null,
                null
            )
        }
    }
}
