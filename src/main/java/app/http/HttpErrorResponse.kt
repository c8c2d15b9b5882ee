/*
 * Exposes errors.HttpErrorResponse under app.http as an alias, not a new type.
 */
package app.http

typealias HttpErrorResponse = errors.HttpErrorResponse
