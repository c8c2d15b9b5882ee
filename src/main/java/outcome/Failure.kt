/*
 * Names app.result.Failure within the outcome package; any value passes unchanged.
 */
package outcome

typealias Failure = app.result.Failure
