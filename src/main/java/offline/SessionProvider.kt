package offline

/** The offline sources read the session under this name. */
typealias SessionProvider = app.sessions.SessionProvider
