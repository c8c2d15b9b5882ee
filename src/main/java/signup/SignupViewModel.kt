package signup

import androidx.lifecycle.ViewModel
import app.mediator.Mediator
import auth.session.AuthenticationUseCase
import auth.session.SessionManager
import auth.session.TokenStore
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Email sign-up (J8) over [authenticationUseCase]. DispatchAdapter also reads validator and showError
 * and launches SignupSubmitCoroutine; those are not written yet.
 */
class SignupViewModel(
    val sessionManager: SessionManager,
    val authenticationUseCase: AuthenticationUseCase,
    val tokenStore: TokenStore,
    val mediator: Mediator,
) : ViewModel() {
    /** The username as typed. */
    val username = MutableStateFlow("")
}
