/*
 * Lets code in util refer to logging.Log2 as Logger.
 */
package util

typealias Logger = logging.Log2
