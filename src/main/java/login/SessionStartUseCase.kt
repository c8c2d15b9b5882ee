package login

import session.SessionHolder
import token.TokenStore

/** Starts a session with [sessionStarter] and keeps it in [sessionHolder] and [tokenStore]. */
class SessionStartUseCase(
    val sessionStarter: SessionStarter,
    val sessionHolder: SessionHolder,
    val tokenStore: TokenStore,
)
