/*
 * result.Success<T> and ApiSuccess<T> are both app.result.Success<T>.
 */
package result

typealias Success<T> = app.result.Success<T>
