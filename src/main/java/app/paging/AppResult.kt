/*
 * Names app.result.Result<T> AppResult, the result type the page loaders and sources of app.paging
 * return.
 */
package app.paging

typealias AppResult<T> = app.result.Result<T>
