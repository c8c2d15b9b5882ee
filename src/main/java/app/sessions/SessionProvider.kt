package app.sessions

import app.session.SessionState

/** Reads who the current session belongs to; null while there is no session. */
class SessionProvider(private val holder: SessionHolder) {
    fun currentSession(): SessionState? = holder.sessionFlow.value?.session
}
