package app.network.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthSessionHolder
import app.config.AppConfig
import app.result.Success
import auth.session.SessionGateway
import connection.ConnectionSnapshot
import connection.ConnectionState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import network.NetworkEffect
import network.NetworkUiState

/**
 * View model of the network screen (ComposableScreenLambda's last kind), over the guest session
 * gateway, the auth session holder and the app config: once the device has a usable connection
 * again it creates the guest session and reports Completed.
 */
class NetworkStateViewModel(
    val sessionGateway: SessionGateway,
    val authSessionHolder: AuthSessionHolder,
    val appConfig: AppConfig,
) : ViewModel() {
    private val effects = Channel<NetworkEffect>(Channel.BUFFERED)

    /** One-off results: Completed once the session is created. */
    val events: Flow<NetworkEffect> = effects.receiveAsFlow()

    val uiState: StateFlow<NetworkUiState> = authSessionHolder.source.getConnectionState()
        .map { NetworkUiState(isWifiOnly = (it as? ConnectionSnapshot)?.let { c -> c.isConnected && !c.hasAccess() } ?: false) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, NetworkUiState())

    init {
        viewModelScope.launch {
            authSessionHolder.source.getConnectionState().first { state ->
                (state as? ConnectionSnapshot)?.hasAccess() ?: ((state as? ConnectionState)?.isConnected == true)
            }
            if (sessionGateway.refresh() is Success<*>) effects.send(NetworkEffect.Completed)
        }
    }
}
