/*
 * Reuses app.result.Success under the common package, keeping its type parameter.
 */
package common

typealias Success<T> = app.result.Success<T>
