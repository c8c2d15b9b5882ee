/*
 * AppLogger is one more name for the Timber-backed Log2 object.
 */
package logging

typealias AppLogger = logging.Log2
