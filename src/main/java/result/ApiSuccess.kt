/*
 * ApiSuccess<T> names app.result.Success<T>, the case of Result that carries a value.
 */
package result

typealias ApiSuccess<T> = app.result.Success<T>
