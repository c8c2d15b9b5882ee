/*
 * Lets code in app.outcome refer to app.result.Failure as Failure; it is the same type.
 */
package app.outcome

typealias Failure = app.result.Failure
