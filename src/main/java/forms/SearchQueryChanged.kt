package forms

import signup.SignupEvent

/** The sign-up form's username field changed. */
data class SearchQueryChanged(val username: String) : SignupEvent
