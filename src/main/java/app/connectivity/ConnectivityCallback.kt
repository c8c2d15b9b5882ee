/*
 * Turns default-network callbacks from ConnectivityManager into values sent on a coroutine
 * channel. A validated internet connection sends a ConnectionSnapshot, an imminent drop sends
 * NetworkLosingState, and anything else sends NoNetworkState. Each method logs first, then
 * launches a coroutine on the producer scope, because send suspends and these callback methods
 * cannot.
 */
package app.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import logging.Log
import connection.ConnectionSnapshot
import connection.NetworkLosingState
import connection.NoNetworkState
import settings.AppSettings
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope

internal class ConnectivityCallback(
    private val scope: ProducerScope<Any>,
    private val settings: AppSettings
) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        // Both INTERNET and VALIDATED must be present. A network that offers internet but has not
        // passed validation is reported as NoNetworkState below.
        val hasInternet = networkCapabilities.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET
        )
        val isValidated = networkCapabilities.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_VALIDATED
        )
        // Only the Wi-Fi transport is checked, so a network that has it is reported with
        // isWifiEnabled true whatever other transports it carries.
        val isWifiOnly = networkCapabilities.hasTransport(
            NetworkCapabilities.TRANSPORT_WIFI
        )
        val log = Log.logger
        log.setTag("ConnectivityRepository")
        log.debug("onCapabilitiesChanged, has internet: $hasInternet, net validated: $isValidated")
        log.setTag("ConnectivityRepository")
        log.debug("onCapabilitiesChanged, $networkCapabilities")
        if (hasInternet && isValidated) {
            scope.launch {
                // The snapshot's isWifiOnly comes from the setting as read at this event, not from
                // the network, so a settings change appears only with the next capability change.
                scope.send(
                    ConnectionSnapshot(
                        isWifiEnabled = isWifiOnly,
                        isWifiOnly = settings.allowWifiTrafficOnly
                    )
                )
            }
        } else {
            scope.launch {
                scope.send(NoNetworkState)
            }
        }
    }

    override fun onLosing(
        network: Network,
        maxMsToLive: Int
    ) {
        super.onLosing(network, maxMsToLive)
        val log = Log.logger
        log.setTag("ConnectivityRepository")
        log.debug("onLosing")
        // Losing is sent as its own state rather than NoNetworkState, so collectors can tell an
        // imminent drop from a finished one.
        scope.launch {
            scope.send(NetworkLosingState)
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        val log = Log.logger
        log.setTag("ConnectivityRepository")
        log.debug("onLost")
        scope.launch {
            scope.send(NoNetworkState)
        }
    }

    override fun onUnavailable() {
        super.onUnavailable()
        val log = Log.logger
        log.setTag("ConnectivityRepository")
        log.debug("onUnavailable")
        scope.launch {
            scope.send(NoNetworkState)
        }
    }
}
