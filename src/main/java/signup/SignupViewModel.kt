package signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mediator.Mediator
import app.ui.AuthLinkIdle
import app.ui.AuthLinkStatus
import app.ui.AuthLinkText
import auth.CredentialsValidator
import auth.session.AuthenticationUseCase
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
 * Email sign-up over [authenticationUseCase]: the form's state and the one-off Completed
 * effect; the form's events go to app.dispatch.DispatchAdapter 1 (its handleEvent).
 */
class SignupViewModel(
    val sessionManager: SessionManager,
    val authenticationUseCase: AuthenticationUseCase,
    val tokenStore: TokenStore,
    val mediator: Mediator,
) : ViewModel() {
    /** The username as typed. */
    val username = MutableStateFlow("")

    val status = MutableStateFlow<AuthLinkStatus>(AuthLinkIdle)

    val validator = CredentialsValidator(mediator)

    val state: StateFlow<AuthUiState> = combine(username, status) { email, status -> AuthUiState(email, status) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, AuthUiState())

    private val effects = Channel<SignUpEffect>(Channel.BUFFERED)

    val events: Flow<SignUpEffect> = effects.receiveAsFlow()

    /** Shows the error under its fields; an error that names no field goes under the email. */
    fun showError(error: AppError) {
        status.value = AuthLinkText(
            validator.message(error, FieldType.Email, R.string.auth_signup_error),
            validator.message(error, FieldType.Password, R.string.auth_signup_error),
        )
    }

    /** Signed up and signed in: the screen leaves the form. */
    suspend fun complete() {
        status.value = AuthLinkIdle
        effects.send(SignUpEffect.Completed)
    }
}
