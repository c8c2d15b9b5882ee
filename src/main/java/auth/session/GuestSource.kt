package auth.session

/** The guest-session creator SessionInitializer falls back to. */
typealias GuestSource = SessionGateway
