/*
 * Lets app.ui code refer to logging.Log2 under the same name.
 */
package app.ui

typealias Log2 = logging.Log2
