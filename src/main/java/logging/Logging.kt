/*
 * Logging names the Log2 object, so its calls reach Timber.
 */
package logging

typealias Logging = logging.Log2
