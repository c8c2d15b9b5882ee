/*
 * Lets app.errors code use errors.MessageError under the same name; both are one type.
 */
package app.errors

typealias MessageError = errors.MessageError
