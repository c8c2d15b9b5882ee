package connection

/** The device's network state, as the connectivity callback reports it. */
sealed interface ConnectionState {
    val isConnected: Boolean
}

/**
 * A usable network. isWifiEnabled: it runs over Wi-Fi; isWifiOnly: the user allows traffic on
 * Wi-Fi only.
 */
data class ConnectionSnapshot(
    override val isConnected: Boolean = true,
    val isWifiEnabled: Boolean = false,
    val isWifiOnly: Boolean = false,
) : ConnectionState {
    fun isOnWifi(): Boolean = isWifiEnabled

    /** False when traffic is limited to Wi-Fi and the network is not Wi-Fi. */
    fun hasAccess(): Boolean = isConnected && (!isWifiOnly || isWifiEnabled)
}

/** No network, or one without validated internet. */
data object NoNetworkState : ConnectionState {
    override val isConnected: Boolean get() = false
}

/** The network is about to be lost; it still carries traffic. */
data object NetworkLosingState : ConnectionState {
    override val isConnected: Boolean get() = true
}
