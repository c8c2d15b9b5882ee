/*
 * ErrorLogger is the whole Log2 object, not an error-only logger.
 */
package logging

typealias ErrorLogger = logging.Log2
