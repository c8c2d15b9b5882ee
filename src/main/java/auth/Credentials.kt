package auth

/** Email and password that passed the form's checks. */
data class Credentials(val username: String, val password: String)
