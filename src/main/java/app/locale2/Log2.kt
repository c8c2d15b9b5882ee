/*
 * Lets code in this package name the shared logger class directly.
 */
package app.locale2

typealias Log2 = logging.Log2
