package login

/** The login form's username field changed. */
data class UsernameChanged(val username: String) : LoginEvent
