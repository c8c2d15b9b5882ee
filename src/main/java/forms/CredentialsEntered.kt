package forms

/** A form was submitted with these credentials. */
data class CredentialsEntered(val username: String, val password: String)
