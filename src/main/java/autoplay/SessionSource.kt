package autoplay

/** The media services start the user's session through the session initializer. */
typealias SessionSource = ads.flow.SessionInitializer
