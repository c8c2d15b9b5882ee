package signup

import app.ui.AuthLinkIdle
import app.ui.AuthLinkStatus

/** The sign-up form: the email as typed and the form's status. */
data class AuthUiState(
    val email: String = "",
    val status: AuthLinkStatus = AuthLinkIdle,
)
