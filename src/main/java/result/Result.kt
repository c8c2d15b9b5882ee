/*
 * result.Result<T> and ApiResult<T> both resolve to app.result.Result<T>.
 */
package result

typealias Result<T> = app.result.Result<T>
