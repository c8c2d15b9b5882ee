package app.user

/** The home's country source, under the name the queue use case and the analytics observer take. */
typealias UserSession = app.home.UserSession
