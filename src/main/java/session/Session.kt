package session

import app.player.state.PlayerState2
import app.session.SessionState

/** The stored session (SessionHolder.sessionFlow's value). */
typealias Session = PlayerState2

/** The session's user, as the premium and ad-free gates read it. */
val PlayerState2.user: SessionState get() = session
