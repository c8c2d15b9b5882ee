package login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mediator.Mediator
import auth.CredentialsValidator
import auth.session.LoginUseCase
import auth.session.SessionManager
import auth.session.TokenStore
import com.norrelor.android.core.auth.ui.R
import errors.AppError
import errors.FieldType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Email sign-in over [loginUseCase]: the form's state and the one-off Completed effect; the
 * form's events go to app.dispatch.DispatchAdapter's last kind (its handleEvent).
 */
class LoginViewModel(
    val sessionManager: SessionManager,
    val loginUseCase: LoginUseCase,
    val tokenStore: TokenStore,
    val mediator: Mediator,
) : ViewModel() {
    /** The username as typed. */
    val username = MutableStateFlow("")

    val status = MutableStateFlow<LoginStatus>(LoginIdle)

    val validator = CredentialsValidator(mediator)

    val state: StateFlow<LoginState> = combine(username, status) { email, status -> LoginState(email, status) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, LoginState())

    private val effects = Channel<LoginEffect>(Channel.BUFFERED)

    val events: Flow<LoginEffect> = effects.receiveAsFlow()

    /** Shows the error under its fields; an error that names no field goes under the email. */
    fun showError(error: AppError) {
        status.value = LoginInputError(
            validator.message(error, FieldType.Email, R.string.auth_login_error),
            validator.message(error, FieldType.Password, R.string.auth_login_error),
        )
    }

    /** Signed in: the screen leaves the form. */
    suspend fun complete() {
        status.value = LoginIdle
        effects.send(LoginEffect.Completed)
    }
}
