package app.ui

/** Status of the sign-up form. */
sealed interface AuthLinkStatus

/** Ready for input. */
object AuthLinkIdle : AuthLinkStatus

/** A request is running: the form shows progress (ComposeLambda 0 passes `status == AuthLinkNone`). */
object AuthLinkNone : AuthLinkStatus

/** The field errors to show; null where the field is fine. */
data class AuthLinkText(val emailError: String?, val passwordError: String?) : AuthLinkStatus
