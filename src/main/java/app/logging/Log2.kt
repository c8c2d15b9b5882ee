/*
 * Lets the logging package reach the shared logger without an import.
 */
package app.logging

typealias Log2 = logging.Log2
