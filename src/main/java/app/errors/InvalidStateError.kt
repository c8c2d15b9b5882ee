/*
 * Lets app.errors code use errors.InvalidStateError without importing the errors package.
 */
package app.errors

typealias InvalidStateError = errors.InvalidStateError
