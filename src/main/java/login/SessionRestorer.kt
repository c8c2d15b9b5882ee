package login

import ads.flow.StateHolder
import auth.AuthRepository

/** Restores the held session ([stateHolder]) through the app API ([authRepository]). */
class SessionRestorer(
    val stateHolder: StateHolder,
    val authRepository: AuthRepository,
)
