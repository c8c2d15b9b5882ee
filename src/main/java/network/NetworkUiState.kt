package network

/** The network screen's state: whether traffic is limited to Wi-Fi while the device is on another network. */
data class NetworkUiState(val isWifiOnly: Boolean = false)

/** The network screen's view model, as ComposableScreenLambda names it. */
typealias NetworkViewModel = app.network.state.NetworkStateViewModel
