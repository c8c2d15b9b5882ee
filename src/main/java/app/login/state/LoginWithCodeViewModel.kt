package app.login.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.model.TokenResponse
import app.session.SessionHolder
import auth.session.SessionPoller
import auth.session.SessionTokenMapper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import login.LoginEffect

/**
 * Login with code: shows a new code, waits until a phone accepted it, then saves the session
 * that comes with it and reports Completed.
 */
class LoginWithCodeViewModel(private val poller: SessionPoller, private val sessionHolder: SessionHolder) : ViewModel() {
    private val mutableState = MutableStateFlow<LoginCodeState>(LoginCodeLoading)
    val state: StateFlow<LoginCodeState> = mutableState.asStateFlow()

    private val effects = Channel<LoginEffect>(Channel.BUFFERED)
    val events: Flow<LoginEffect> = effects.receiveAsFlow()

    init {
        viewModelScope.launch {
            // getLoginToken throws without a guest session
            val code = runCatching { poller.newCode() }.getOrNull()
            if (code == null) {
                mutableState.value = LoginCodeFailed
                return@launch
            }
            mutableState.value = LoginCodeLoaded(code)
            val session = poller.awaitSession(code)
            sessionHolder.save(SessionTokenMapper().map(TokenResponse(session)))
            effects.send(LoginEffect.Completed)
        }
    }
}
