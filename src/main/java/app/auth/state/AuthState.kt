package app.auth.state

/** A music service's link state (see auth.AuthStatus). */
typealias AuthState = auth.AuthStatus

/** Linked: what a link flow ends in when its sign-in succeeded (StateCollector then marks it done). */
typealias AuthStateInProgress = auth.AuthStatus.LoggedIn

/** The sign-in page is open and its answer not yet back: the state StateCollector watches a link flow leave. */
typealias AuthStatus = auth.AuthStatus.Pending
