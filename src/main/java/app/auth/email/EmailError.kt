/*
 * Carries an optional error message for an email field as a FieldError.
 */
package app.auth.email

import errors.FieldError

data class EmailError(
    val error: String?
) : FieldError()
