package app.login.state

/** The login-with-code screen's state. */
sealed interface LoginCodeState

/** The code is being asked for. */
data object LoginCodeLoading : LoginCodeState

/** The code to type in on a phone. */
data class LoginCodeLoaded(val code: String) : LoginCodeState

/** No code could be had (no session or no connection). */
data object LoginCodeFailed : LoginCodeState
