/*
 * Makes errors.HttpErrorResponse available in app.network under the same name.
 */
package app.network

typealias HttpErrorResponse = errors.HttpErrorResponse
