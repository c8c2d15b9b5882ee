/*
 * Gives this logging package its own name for the shared logger class.
 */
package app.log

typealias Log2 = logging.Log2
