/*
 * Gives the runner package the name Logger for logging's Log2.
 */
package app.runner

typealias Logger = logging.Log2
