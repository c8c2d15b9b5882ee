/*
 * Gives logging.Log2 a second name, Logger, inside app.ui.
 */
package app.ui

typealias Logger = logging.Log2
