/*
 * Lets callers write app.result.Result under the name ApiResult; same type.
 */
package outcome

typealias ApiResult<T> = app.result.Result<T>
