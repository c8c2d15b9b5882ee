/*
 * SuccessResult<T> is a second name in results for app.result.Success<T>.
 */
package results

typealias SuccessResult<T> = app.result.Success<T>
