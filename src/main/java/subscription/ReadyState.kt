package subscription

/** A signed-in user (see app.session.ReadyState). */
typealias ReadyState = app.session.ReadyState
