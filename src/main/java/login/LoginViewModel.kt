package login

import androidx.lifecycle.ViewModel
import app.mediator.Mediator
import auth.session.LoginUseCase
import auth.session.SessionManager
import auth.session.TokenStore
import kotlinx.coroutines.flow.MutableStateFlow

/** Email sign-in: the form's state; the submit runs [loginUseCase]. */
class LoginViewModel(
    val sessionManager: SessionManager,
    val loginUseCase: LoginUseCase,
    val tokenStore: TokenStore,
    val mediator: Mediator,
) : ViewModel() {
    /** The username as typed. */
    val username = MutableStateFlow("")
}
