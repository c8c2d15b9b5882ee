/*
 * Builds the address of the account deletion page and exposes it as observable state. It starts
 * with a fixed address and loading set, then a coroutine launched at construction appends the
 * login token as a query parameter when one is returned.
 */
package app.deleteaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.AppConfig
import app.device.isCarOrTvDevice
import auth.session.LoginTokenProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DeleteAccountViewModel(private val tokenSource: LoginTokenProvider, config: AppConfig) : ViewModel() {

	private val _uiState = MutableStateFlow(DeleteAccountState(url = "https://www.service.example/delete-account", isCarOrTvDevice = config.isCarOrTvDevice()))
	val uiState: StateFlow<DeleteAccountState> = _uiState.asStateFlow()

	init {
		viewModelScope.launch {
			(tokenSource.getLoginToken())?.let { token ->
				_uiState.update { state ->
					state.copy(url = "${state.url}?login_token=$token")
				}
			}
			// This runs whether or not a token came back, so the screen leaves loading even with
			// the bare address.
			_uiState.update { it.copy(isLoading = false) }
		}
	}

}
