/*
 * Another name for HttpErrorResponse, the status code and its decoded error items.
 */
package errors

typealias HttpError = HttpErrorResponse
