package auth

import app.session.ReadyState
import app.session.SessionState

/** A music service the user links to the account: Spotify (LoginAction) or Deezer (BrowserAction). */
sealed interface AuthAction {
    companion object {
        /** The service the session has linked, Spotify first; null for a guest or none. */
        fun of(session: SessionState?): AuthAction? {
            val ready = session as? ReadyState ?: return null
            return when {
                ready.hasSpotify -> LoginAction
                ready.hasDeezer -> BrowserAction
                else -> null
            }
        }
    }
}

/** Spotify, signed in through the Spotify SDK. */
data object LoginAction : AuthAction {
    val instance: LoginAction get() = this
    val Login: LoginAction get() = this
}

/** Deezer, signed in through the browser. */
data object BrowserAction : AuthAction {
    val instance: BrowserAction get() = this
    val Open: BrowserAction get() = this
}

/** Where linking a music service stands. */
sealed interface AuthStatus {
    data object LoggedIn : AuthStatus

    data object LoggedOut : AuthStatus

    /** The sign-in page is open and its answer not yet back. */
    data object Pending : AuthStatus {
        val instance: Pending get() = this
    }

    data object Error : AuthStatus
}

/** The service's segment in the API paths (`Pillow/spotify/v2`, `users/me/deezer`). */
fun AuthAction.pathSegment(): String = when (this) {
    LoginAction -> "spotify"
    BrowserAction -> "deezer"
}
