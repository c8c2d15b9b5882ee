package user

/** The car's name for the home's country source. */
typealias UserSession = app.home.UserSession
