/*
 * Exposes app.result.Success under apiresult, beside the HttpResult alias.
 */
package apiresult

typealias Success<T> = app.result.Success<T>
