/*
 * Gives the request package the name Logger for logging's Log2.
 */
package app.request

typealias Logger = logging.Log2
