package credentials

/** The crash-report wrapper (see app.auth.AuthProvider). */
typealias AuthProvider = app.auth.AuthProvider
