package remote

import app.localdb.LocalUserRepository
import credentials.AuthProvider

/** The stored auth session: the local user rows, and the analytics auth provider when bound. */
class AuthSessionStore(
    val localUserRepository: LocalUserRepository,
    val authProvider: AuthProvider?,
)
