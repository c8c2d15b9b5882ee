package errors

/** The form fields that the account API reports errors for. */
enum class FieldType { Email, Password }

/** What is wrong with a field, from the API's error key. */
enum class ErrorCode { MinLength, Invalid, UserExists, AuthenticationFailed }

/**
 * An error on one form field: the field, its code and the server's text. A subclass that stands
 * for one field's own message (app.auth.email.EmailError) leaves them unset.
 */
open class FieldError(val field: FieldType?, val code: ErrorCode?, val message: String?) {
    constructor() : this(null, null, null)
}

/** The field errors of one failed sign-up or sign-in; a Failure carries it. */
data class ValidationResult(val errors: List<FieldError>) : AppError
