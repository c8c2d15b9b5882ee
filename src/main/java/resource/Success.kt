/*
 * resource.Success<T> is app.result.Success<T>, so instances and type checks are shared.
 */
package resource

typealias Success<T> = app.result.Success<T>
