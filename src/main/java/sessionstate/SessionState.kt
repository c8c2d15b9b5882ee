package sessionstate

typealias SessionState = app.session.SessionState
