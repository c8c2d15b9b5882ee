package login

/** The login form: the email as typed and the form's status. */
data class LoginState(
    val email: String = "",
    val status: LoginStatus = LoginIdle,
)

typealias LoginUiState = LoginState

/** Status of the login form. */
sealed interface LoginStatus

/** Ready for input. */
object LoginIdle : LoginStatus

/** A request is running: the form shows progress (ComposeLambda passes `status == LoginLinkNone`). */
object LoginLinkNone : LoginStatus

/** The field errors to show; null where the field is fine. */
data class LoginInputError(val emailError: String?, val passwordError: String?) : LoginStatus
