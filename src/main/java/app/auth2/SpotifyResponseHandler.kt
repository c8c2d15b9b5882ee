/*
 * Exchanges the code from a Spotify AuthorizationResponse through the manager, then resumes its
 * pending continuation with Success or with a failure built from ErrorInfo(null).
 */
package app.auth2

import app.player.state.failure
import com.spotify.sdk.android.auth.AuthorizationResponse
import outcome.Success
import errors.ErrorInfo

internal suspend fun handleSpotifyResponse(
    spotifyManager: SpotifyAuthManager,
    r: AuthorizationResponse
) {
    val r = spotifyManager.exchangeSpotifyCode(r.code)
    if (r) {
        spotifyManager.resumePending(Success(Unit))
    } else {
        spotifyManager.resumePending(failure(ErrorInfo(null)))
    }
}
