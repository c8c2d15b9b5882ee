package forms

import signup.SignupEvent

/** The sign-up form was submitted with these credentials. */
data class CredentialsEntered(val username: String, val password: String) : SignupEvent
