package login

import androidx.lifecycle.ViewModel
import app.mediator.Mediator
import auth.session.LoginUseCase
import auth.session.SessionManager
import auth.session.TokenStore
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Email sign-in (J9) over [loginUseCase]. DispatchAdapter also reads validator and showError
 * and launches LoginSubmitCoroutine; those are not written yet.
 */
class LoginViewModel(
    val sessionManager: SessionManager,
    val loginUseCase: LoginUseCase,
    val tokenStore: TokenStore,
    val mediator: Mediator,
) : ViewModel() {
    /** The username as typed. */
    val username = MutableStateFlow("")
}
