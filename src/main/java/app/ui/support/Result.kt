/*
 * Makes app.result.Result available as Result in this package.
 */
package app.ui.support

typealias Result<T> = app.result.Result<T>
