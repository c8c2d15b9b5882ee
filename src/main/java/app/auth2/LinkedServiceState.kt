package app.auth2

import app.session.ReadyState
import app.session.SessionState
import auth.AuthStatus

/** Follows the session: LoggedIn while it has Deezer linked, else LoggedOut. */
internal fun DeezerAuthManager.handleLatestSession(): suspend (SessionState) -> Unit = { session ->
    _loginState.value = if ((session as? ReadyState)?.hasDeezer == true) AuthStatus.LoggedIn else AuthStatus.LoggedOut
}

/** Follows the session: LoggedIn while it has Spotify linked, else LoggedOut. */
internal fun SpotifyAuthManager.handleLatestSpotify(): suspend (SessionState) -> Unit = { session ->
    _loginState.value = if ((session as? ReadyState)?.hasSpotify == true) AuthStatus.LoggedIn else AuthStatus.LoggedOut
}
