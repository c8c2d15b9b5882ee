package signup

import forms.CredentialsEntered
import forms.SearchQueryChanged

/** What the sign-up form hands to SignupViewModel (PairEventMapper 0, EventMapper 0). */
interface SignupEvent

typealias SignupSubmit = CredentialsEntered

typealias SignupUsernameChanged = SearchQueryChanged
