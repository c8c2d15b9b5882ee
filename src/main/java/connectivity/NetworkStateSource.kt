package connectivity

import kotlinx.coroutines.flow.StateFlow

/**
 * The device's current connection as a ConnectionState flow (see NetworkStateRepository). Callers
 * read it under the names below.
 */
interface NetworkStateSource {
    fun getConnectionState(): StateFlow<Any>

    val state: StateFlow<Any> get() = getConnectionState()

    fun flow(): StateFlow<Any> = getConnectionState()

    fun sessionState(): StateFlow<Any> = getConnectionState()
}
