package auth.session

import account.AuthRepository

/** The login-with-code session source over the auth repository (DefinitionFactory 25). */
class SessionPoller(private val authRepository: AuthRepository)
