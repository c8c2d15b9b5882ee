package app.network.model

/** See NetworkCallDiagnosticData. */
typealias NetworkCallDiagnostics = NetworkCallDiagnosticData
