/*
 * Lets code in app.flows name app.result.Success, keeping its type parameter T.
 */
package app.flows

typealias Success<T> = app.result.Success<T>
