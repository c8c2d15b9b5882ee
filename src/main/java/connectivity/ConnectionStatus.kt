package connectivity

/** The device's network state (see connection.ConnectionState). */
typealias ConnectionStatus = connection.ConnectionState
