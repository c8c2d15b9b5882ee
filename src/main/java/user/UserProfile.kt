package user

/** A category page's source (see app.user.UserProfile). */
typealias UserProfile = app.user.UserProfile
