package app.error

import errors.AppError

/** A value of another type than the one expected; both given by class name. */
data class TypeMismatchError(val actual: String?, val expected: String?) : AppError
