package app.analytics

import kotlinx.coroutines.flow.StateFlow

/** The device's network state as a flow of connection.ConnectionState values. */
interface NetworkStateSource {
    fun getConnectionState(): StateFlow<Any>
}
