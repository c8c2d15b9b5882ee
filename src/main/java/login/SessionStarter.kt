package login

import ads.flow.StateHolder
import auth.AuthRepository

/** Starts a session against the app API ([authRepository]) for the held session ([stateHolder]). */
class SessionStarter(
    val stateHolder: StateHolder,
    val authRepository: AuthRepository,
)
