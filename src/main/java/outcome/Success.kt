/*
 * Exposes app.result.Success, which functions returning Result return on success, here.
 */
package outcome

typealias Success<T> = app.result.Success<T>
