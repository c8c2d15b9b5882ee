/*
 * Runs one login attempt for LoginViewModel: on Success it calls complete(), on Failure
 * showError() with the mapped error.
 */
package login

import app.result.Failure
import app.result.Success
import auth.Credentials
import auth.session.LoginMapper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Logs in (LoginUseCase saves the session); launched by handleEvent. */
class LoginSubmitCoroutine(
    private val viewModel: LoginViewModel,
    private val credentials: Credentials,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the request, so the form shows progress until either outcome replaces this
        // status.
        viewModel.status.value = LoginLinkNone
        when (val result = viewModel.loginUseCase.login(credentials.username, credentials.password)) {
            is Success -> viewModel.complete()
            is Failure -> viewModel.showError(LoginMapper().invoke(result.error))
        }
    }
}
