package app.auth2

import auth.AuthStatus
import auth.LoginAction
import outcome.Failure
import outcome.Success
import state.ReadyState

/**
 * Calls deleteUser with LoginAction.Login. On failure it only sets Error. On success it clears
 * hasSpotify on a ReadyState session.
 */
internal suspend fun updateSpotifyStatus(spotifyManager: SpotifyAuthManager) {
    when (val result =
        spotifyManager.apiClient.deleteUser(LoginAction.Login)) {
        is Failure -> spotifyManager._loginState.value = AuthStatus.Error
        is Success -> {
            // Without a ReadyState session, a success changes nothing.
            val controller = spotifyManager.sessionStore.store
            val current = controller.sessionFlow.value
            val session = current?.session
            if (session is ReadyState) {
                controller.updateSession(
                    session.copy(
                        hasSpotify = false
                    )
                )
            }
        }
    }
}
