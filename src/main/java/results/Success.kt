/*
 * results.Success<T> is app.result.Success<T>, which carries the success value.
 */
package results

typealias Success<T> = app.result.Success<T>
