package connectivity

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import connection.ConnectionState
import minified.composeWith

/** The effects of the connection on a composable (ComposeHelpers.sectionsList). */
object ConnectionEffects {
    /** Runs [onReconnect] each time the connection comes back after it was lost, while composed. */
    @JvmStatic
    fun onReconnect(status: ConnectionState, onReconnect: Function0<*>, composer: Composer, changed: Int) = composeWith(composer) {
        val connected = status.isConnected
        val wasConnected = remember { mutableStateOf(connected) }
        LaunchedEffect(connected) {
            if (connected && !wasConnected.value) onReconnect()
            wasConnected.value = connected
        }
    }
}
