/*
 * Generic alias: resource.Result<T> is exactly app.result.Result<T>, with the same type parameter.
 */
package resource

typealias Result<T> = app.result.Result<T>
