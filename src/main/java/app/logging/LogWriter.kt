package app.logging

/** The crash-report wrapper as the HTTP logging names it. */
typealias LogWriter = app.auth.AuthProvider
