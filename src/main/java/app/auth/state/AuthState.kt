package app.auth.state

/** Where linking a music service stands (see auth.AuthStatus). */
typealias AuthState = auth.AuthStatus

/** The sign-in page is open and its answer not yet back. */
typealias AuthStateInProgress = auth.AuthStatus.Pending

/** No service linked: the state a sign-in starts from. */
typealias AuthStatus = auth.AuthStatus.LoggedOut
