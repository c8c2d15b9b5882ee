package auth.session

/** The guest-session creator SessionInitializer falls back to. */
typealias GuestSource = SessionGateway

/** The same creator under the name the session definitions resolve. */
typealias SessionStore = SessionGateway
