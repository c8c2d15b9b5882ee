/*
 * Gives the shared logger class the name Logger within this package.
 */
package app.logging

typealias Logger = logging.Log2
