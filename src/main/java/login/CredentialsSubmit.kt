package login

/** The login form was submitted with these credentials. */
data class CredentialsSubmit(val username: String, val password: String) : LoginEvent
