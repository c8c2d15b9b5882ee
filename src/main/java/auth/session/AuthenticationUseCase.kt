/*
 * Calls requestLogin, then flatMap feeds its result to LoginRequestRunner, which sends the same
 * username and password to tokenService.login.
 */
package auth.session

import app.player.state.flatMap

class AuthenticationUseCase(
    val sessionGateway: RemoteLoginGateway,
    val tokenService: UpdatePositionContinuation,
) {
    suspend fun authenticate(username: String, password: String) =
        (sessionGateway.requestLogin(username, password)).flatMap { LoginRequestRunner(this, username, password).invoke(it) }
}
