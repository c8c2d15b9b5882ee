/*
 * Ignores the RemoteUser it receives and logs in again with the captured username and password.
 */
package auth.session

import app.auth.model.RemoteUser

class LoginRequestRunner(
    val owner:AuthenticationUseCase,
    val username: String,
    val password: String
) {
    suspend operator fun invoke(u:RemoteUser)=owner.tokenService.login(username, password)
}
