package auth

import android.util.Patterns
import app.mediator.Mediator
import app.result.Failure
import app.result.Result
import app.result.Success
import com.norrelor.android.core.auth.ui.R
import errors.AppError
import errors.ErrorCode
import errors.FieldError
import errors.FieldType
import errors.ValidationResult

/** Checks the sign-up and login form before a request, and gives the text of a field error. */
class CredentialsValidator(private val mediator: Mediator) {
    /** A well-formed email and a non-blank password, else their field errors. */
    fun validate(username: String, password: String): Result<Credentials> {
        val email = username.trim()
        val errors = buildList {
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) add(FieldError(FieldType.Email, ErrorCode.Invalid, null))
            if (password.isBlank()) add(FieldError(FieldType.Password, ErrorCode.MinLength, null))
        }
        return if (errors.isEmpty()) Success(Credentials(email, password)) else Failure(ValidationResult(errors))
    }

    /** The text for the error on [field], null when the error names no such field. */
    fun message(error: AppError, field: FieldType, fallback: Int): String? {
        if (error !is ValidationResult) return if (field == FieldType.Email) mediator.getString(fallback) else null
        val fieldError = error.errors.firstOrNull { it.field == field } ?: return null
        return when (fieldError.code) {
            ErrorCode.UserExists -> mediator.getString(R.string.auth_validation_emailAlreadyUsed)
            ErrorCode.AuthenticationFailed -> mediator.getString(R.string.auth_validation_invalidEmailPassword)
            ErrorCode.MinLength -> mediator.getString(R.string.auth_validation_passwordLength)
            ErrorCode.Invalid -> if (field == FieldType.Email) mediator.getString(R.string.auth_validation_enterCorrectEmail) else fieldError.message
            null -> fieldError.message
        }
    }
}
