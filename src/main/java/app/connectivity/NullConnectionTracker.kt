package app.connectivity

import connection.ConnectionSnapshot
import connectivity.NetworkStateSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Network state of the flavors that do not watch the network: always connected. */
class NullConnectionTracker : NetworkStateSource {
    private val connectionState = MutableStateFlow<Any>(ConnectionSnapshot())

    override fun getConnectionState(): StateFlow<Any> = connectionState.asStateFlow()
}
