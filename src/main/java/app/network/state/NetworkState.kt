package app.network.state

/** What a page shows about the network: NoInternetState when it cannot load. */
interface NetworkState
