package app.auth.email

import errors.FieldError

/** The email field without an error, as the email screen's state flow emits it beside [EmailError]. */
object EmailIdle : FieldError()
