/*
 * responses.HttpErrorResponse is errors.HttpErrorResponse under another package's name.
 */
package responses

typealias HttpErrorResponse = errors.HttpErrorResponse
