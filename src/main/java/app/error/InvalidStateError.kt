/*
 * Gives errors.InvalidStateError a second name inside the app.error package, as the same type.
 */
package app.error

typealias InvalidStateError = errors.InvalidStateError
