package country

/** The home's country source, as ResultCollector names its owner. */
typealias Preferences = app.home.UserSession
