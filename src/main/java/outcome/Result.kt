/*
 * Re-exports app.result.Result here; interchangeable with ApiResult and NetworkResult.
 */
package outcome

typealias Result<T> = app.result.Result<T>
