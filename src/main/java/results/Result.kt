/*
 * results.Result<T> is app.result.Result<T>, shared with the result package.
 */
package results

typealias Result<T> = app.result.Result<T>
