/*
 * AppLog is one more name for the Timber-backed Log2 object.
 */
package logging

typealias AppLog = logging.Log2
