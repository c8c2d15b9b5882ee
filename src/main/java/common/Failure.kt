/*
 * Gives app.result.Failure a short name within the common package.
 */
package common

typealias Failure = app.result.Failure
