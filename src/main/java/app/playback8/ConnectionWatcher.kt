package app.playback8

import app.auth.AuthSessionHolder
import app.config.AppConfig
import autoplay.NetworkMonitor
import connection.ConnectionSnapshot
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Forwards network state changes to [handleConnectionStateChange]
 * while [AppConfig.allowWifiTrafficOnly] is set.
 */
class ConnectionWatcher(
    config: AppConfig,
    authSessionHolder: AuthSessionHolder,
    networkMonitor: NetworkMonitor,
    externalScope: GlobalScope,
) {
    private val networkMonitor = networkMonitor
    /**
     * The flag is read once at construction, so the network-state subscription exists only if it
     * was set then; changing the flag later has no effect.
     */
    init {
        if (config.allowWifiTrafficOnly) {
            authSessionHolder
                .source
                .getConnectionState()
                .onEach(::handleConnectionStateChange)
                .launchIn(externalScope)
        }
    }

    /** A network that no longer allows traffic (Wi-Fi only, off Wi-Fi) pauses the player. */
    private suspend fun handleConnectionStateChange(state: Any) {
        if (state is ConnectionSnapshot && !state.hasAccess()) {
            val controller = networkMonitor.playerController
            controller.runInDispatcher({ it.pause() }, controller.player)
        }
    }
}
