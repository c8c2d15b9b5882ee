package app.settings.state

/** Who the settings screen is for: a signed-in user or a guest. */
sealed interface UserState {
    /** Ads count as off for a signed-in user. */
    val loggedIn: Boolean get() = this is LoggedIn

    data object LoggedIn : UserState

    data object LoggedOut : UserState
}

/** The signed-in user, as the account rows name it. */
typealias RegisteredUser = UserState.LoggedIn
