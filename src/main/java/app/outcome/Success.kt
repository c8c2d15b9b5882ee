/*
 * Lets code in app.outcome refer to app.result.Success<T> as Success, with the type parameter
 * unchanged.
 */
package app.outcome

typealias Success<T> = app.result.Success<T>
