package login

import ads.flow.StateHolder
import auth.AuthRepository

/**
 * Restores the held session ([sessionProvider]) through the app API ([remote]); ConsentViewModel
 * reads both (registered in di3 as the consent screen's session manager).
 */
class SessionRestorer(
    val sessionProvider: StateHolder,
    val remote: AuthRepository,
)
