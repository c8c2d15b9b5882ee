package connectivity

/** Koin's connectivity binding; it holds no state, the connection itself is read through NetworkStateSource. */
class ConnectivityMonitor
