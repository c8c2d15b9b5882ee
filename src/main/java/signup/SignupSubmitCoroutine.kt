/*
 * Makes one sign-up attempt: it resets the view model's status, authenticates with the captured
 * username and password, then gives the outcome back to the view model.
 */
package signup

import app.result.Failure
import app.result.Success
import app.ui.AuthLinkNone
import auth.Credentials
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Registers, then logs in with the same credentials (AuthenticationUseCase); launched by handleEvent. */
class SignupSubmitCoroutine(
    private val viewModel: SignupViewModel,
    private val credentials: Credentials,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This replaces any AuthLinkText error from an earlier attempt before the new result comes
        // in.
        viewModel.status.value = AuthLinkNone
        // On Success, complete sends the Completed effect. On Failure, showError shows the
        // messages for the email and password fields.
        when (val result = viewModel.authenticationUseCase.authenticate(credentials.username, credentials.password)) {
            is Success -> viewModel.complete()
            is Failure -> viewModel.showError(result.error)
        }
    }
}
