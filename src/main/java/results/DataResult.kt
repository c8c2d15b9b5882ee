/*
 * DataResult fixes the type argument to a star: app.result.Result of any value.
 */
package results

typealias DataResult = app.result.Result<*>
