/*
 * Makes errors.HttpErrorResponse available under the apierror package name.
 */
package apierror

typealias HttpErrorResponse = errors.HttpErrorResponse
