package app.content

/** The same page network state as app.network.state.NetworkState. */
typealias ContentState = app.network.state.NetworkState
