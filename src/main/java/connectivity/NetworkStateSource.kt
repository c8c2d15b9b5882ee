package connectivity

import kotlinx.coroutines.flow.StateFlow

/** The device's network state: a flow of connection.ConnectionState values. */
interface NetworkStateSource {
    fun getConnectionState(): StateFlow<Any>

    /** The same flow, as AuthStateProvider reads it. */
    val state: StateFlow<Any> get() = getConnectionState()

    /** The same flow, as the home screen combines it. */
    fun flow(): StateFlow<Any> = getConnectionState()
}
