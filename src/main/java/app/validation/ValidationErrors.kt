/*
 * Converts an HTTP error response's entries into field errors for known codes, returning null when
 * none match.
 */
package app.validation

import errors.ErrorCode
import errors.FieldError
import errors.FieldType
import errors.HttpErrorResponse
import errors.ValidationResult

object ValidationErrors {
    val validationErrors =
        mapOf(
            "min_length" to ErrorCode.MinLength,
            "invalid" to ErrorCode.Invalid,
        )

    val authErrors =
        mapOf(
            "user_exists" to ErrorCode.UserExists,
            "authentication_failed" to ErrorCode.AuthenticationFailed,
        )

    /**
     * Auth keys are checked first and always map to the Email field with message. Validation keys
     * need a type of email or password and use detail. Anything else is dropped, so an invalid
     * error typed username yields nothing.
     */
    fun HttpErrorResponse.toErrors(): ValidationResult? {
        val errors = errors.mapNotNull { error ->
            authErrors[error.key]?.let { code -> FieldError(FieldType.Email, code, error.message) }
                ?: validationErrors[error.key]?.let { code ->
                    error.type?.let {
                        when (it) {
                            "email" -> FieldType.Email
                            "password" -> FieldType.Password
                            else -> null
                        }
                    }?.let { FieldError(it, code, error.detail) }
                }
        }
        return if (errors.isEmpty()) {
            null
        } else {
            ValidationResult(errors)
        }
    }
}
