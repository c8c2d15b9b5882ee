package app.player.state

import app.session.SessionState
import io.ktor.client.plugins.auth.providers.BearerTokens

/**
 * The session the app runs under: its bearer tokens (null when the server sent no access token)
 * and who it belongs to.
 */
data class PlayerState2(
    val tokens: BearerTokens?,
    val session: SessionState,
) {
    /** The session's owner, as the session and account callers name it. */
    val state: SessionState get() = session

    val account: SessionState get() = session

    val sessionState: SessionState get() = session

    val readyState: SessionState get() = session

    val subscription: SessionState get() = session

    val info: SessionState get() = session
}
