/*
 * Makes app.result.Success available as Success in this package.
 */
package app.ui.support

typealias Success<T> = app.result.Success<T>
