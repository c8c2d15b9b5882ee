package app.auth.state

/** A music service's link state (see auth.AuthStatus). */
typealias AuthState = auth.AuthStatus

/** The sign-in page is open and its answer not yet back. */
typealias AuthStateInProgress = auth.AuthStatus.Pending

/** Not linked: the state a link flow starts from. */
typealias AuthStatus = auth.AuthStatus.LoggedOut
