package auth.session

/** Who uses the app (see app.session.SessionState). */
typealias SessionState = app.session.SessionState
