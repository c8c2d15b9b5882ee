package auth.session

import auth.AuthRepository

/** The one-time login token the delete-account web page is opened with. */
class LoginTokenProvider(private val authRepository: AuthRepository) {
    // Null when the server gave no token or the request failed.
    suspend fun getLoginToken(): String? = authRepository.getLoginToken().getOrNull()?.token
}

typealias TokenSource = LoginTokenProvider
