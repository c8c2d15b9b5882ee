/*
 * Lets code in app.flows use errors.HttpErrorResponse under the same short name.
 */
package app.flows

typealias HttpErrorResponse = errors.HttpErrorResponse
