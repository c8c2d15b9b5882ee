/*
 * Logger is the same Timber-backed Log2 object under another name.
 */
package logging

typealias Logger = logging.Log2
