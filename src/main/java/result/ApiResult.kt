/*
 * ApiResult<T> is app.result.Result<T>, whose cases are Success and Failure.
 */
package result

typealias ApiResult<T> = app.result.Result<T>
