/*
 * result.Failure is app.result.Failure, the case built from an AppError.
 */
package result

typealias Failure = app.result.Failure
