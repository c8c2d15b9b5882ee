/*
 * Starts one of two sign-in flows and suspends the caller until a stored continuation is resumed
 * or cancelled elsewhere. LoginAction opens the Spotify SDK LoginActivity with an
 * authorization-code request, while BrowserAction opens the web manager's authUrl in a browser.
 * Each path first sets its manager's login state to Pending and then parks the continuation on
 * that same manager. stateFlowFor returns those same flows, and any other action throws
 * InvalidStateError.
 */
package app.auth.spotify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.auth2.DeezerAuthManager
import app.auth2.SpotifyAuthManager
import auth.AuthAction
import auth.AuthStatus
import auth.BrowserAction
import auth.LoginAction
import com.spotify.sdk.android.auth.AuthorizationRequest
import com.spotify.sdk.android.auth.AuthorizationResponse
import com.spotify.sdk.android.auth.LoginActivity
import errors.InvalidStateError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.Result

class SpotifyAuthLauncher(
    val spotifyState: SpotifyAuthManager,
    val webState: DeezerAuthManager
) {

    suspend fun startAuth(activity: Activity, action: AuthAction): Result<Unit> =

        when (action) {

            LoginAction -> suspendCancellableCoroutine { cont ->

                spotifyState._loginState.value = AuthStatus.Pending

                if (spotifyState.pendingContinuation?.isActive == true) {
                    spotifyState.pendingContinuation?.cancel()
                    spotifyState.pendingContinuation = null
                }

                // Asks for a CODE response, not a token, with these playlist and profile scopes.
                val request = AuthorizationRequest.Builder(SPOTIFY_CLIENT_ID, AuthorizationResponse.Type.CODE, SPOTIFY_REDIRECT_URI).setScopes(
                    arrayOf(
                        "user-read-private",
                        "user-read-email",
                        "playlist-read",
                        "playlist-read-private",
                        "playlist-modify-public",
                        "playlist-modify-private"
                    )
                ).build()

                val intent = Intent(activity, LoginActivity::class.java).apply {
                    putExtra("EXTRA_AUTH_REQUEST", Bundle().apply {
                        putParcelable("request", request)
                    })
                    // If LoginActivity is already in the task, the activities above it are cleared
                    // and that instance is reused.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }

                // The result returns to this activity under request code 7001.
                activity.startActivityForResult(intent, 7001)

                spotifyState.pendingContinuation = cont
            }

            BrowserAction -> suspendCancellableCoroutine { cont ->
                webState._loginState.value = AuthStatus.Pending

                if (webState.pendingContinuation?.isActive == true) {
                    webState.pendingContinuation?.cancel()
                    webState.pendingContinuation = null
                }

                val intent = Intent(
                    Intent.ACTION_VIEW,
                    webState.authUrl
                )

                // Unlike the login path, no activity result comes back from the browser.
                activity.startActivity(intent)

                webState.pendingContinuation = cont

            }

            else -> throw InvalidStateError()
        }

    /**
     * Collectors of these flows see the Pending value that startAuth writes.
     */
    fun stateFlowFor(action: AuthAction): MutableStateFlow<AuthStatus> =
        when (action) {
            LoginAction -> spotifyState._loginState
            BrowserAction -> webState._loginState
            else -> throw InvalidStateError()
        }

    private companion object {
        // Placeholders like DeezerAuthManager's app id; the redirect mirrors its Deezer one.
        const val SPOTIFY_CLIENT_ID = "YOUR_SPOTIFY_CLIENT_ID"
        const val SPOTIFY_REDIRECT_URI = "https://app.example/spotify"
    }
}
