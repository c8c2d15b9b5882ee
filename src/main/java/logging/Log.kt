/*
 * Log here is Log2, not android.util.Log; calls reach Timber.
 */
package logging

typealias Log = logging.Log2
