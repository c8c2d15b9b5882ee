package auth.session

import app.validation.ValidationErrors.toErrors
import errors.AppError
import errors.HttpErrorResponse

/** An account API error whose items name form fields becomes their field errors (ValidationResult). */
class LoginMapper : (AppError) -> AppError {
    override fun invoke(error: AppError): AppError =
        (error as? HttpErrorResponse)?.toErrors() ?: error
}
