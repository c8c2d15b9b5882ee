/*
 * Exposes the default network's connectivity as a StateFlow by wrapping a ConnectivityCallback in
 * a callbackFlow, debouncing it and sharing the result in the supplied scope.
 */
package app.connectivity

import android.content.Context
import android.net.ConnectivityManager
import connection.NoNetworkState
import settings.AppSettings
import monitoring.NetworkStateSource
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn

class NetworkStateRepository(
    context: Context,
    settings: AppSettings,
    externalScope: GlobalScope
) : NetworkStateSource {
    internal val connectivityManager = context.getSystemService(
        Context.CONNECTIVITY_SERVICE
    ) as ConnectivityManager

    /**
     * debounce(300) passes a value only after 300 ms with no newer one, so a quick
     * lost-then-restored burst yields just the last state. Eagerly starts collecting, and so
     * registers the callback, at construction, and NoNetworkState is reported until the first
     * value arrives.
     */
    private val connectionState = callbackFlow {
        val callback = ConnectivityCallback(this, settings)
        connectivityManager.registerDefaultNetworkCallback(callback)
        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }.debounce(300).stateIn(
        scope = externalScope,
        started = SharingStarted.Eagerly,
        initialValue = NoNetworkState
    )

    override fun getConnectionState(): StateFlow<Any> = connectionState
}
