/*
 * Gives the shared logger, logging.Log2, the shorter name Log here.
 */
package app.logging

typealias Log = logging.Log2
