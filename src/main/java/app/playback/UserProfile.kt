package app.playback

/** The category page source the queue use cases read (see app.user.UserProfile). */
typealias UserProfile = app.user.UserProfile
