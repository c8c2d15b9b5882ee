/*
 * Declares an AppError that takes no constructor arguments and holds no fields.
 */
package app.error

import errors.AppError

class NotFoundError : AppError
