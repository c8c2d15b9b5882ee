/*
 * Another name for app.result.Result, fully interchangeable with ApiResult and Result.
 */
package outcome

typealias NetworkResult<T> = app.result.Result<T>
