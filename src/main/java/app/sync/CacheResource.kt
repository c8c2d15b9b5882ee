/*
 * Wraps an optional j_2 and a c_2 as a CacheHandle. Both close and openSource are synchronized on
 * the instance, so closing cannot interleave with opening.
 */
package app.sync

import app.image.ImageUtils
import com.bumptech.glide.c_2
import nh.j_2

class CacheResource(
    val sink: j_2?,
    val cache: c_2
) : CacheHandle() {
    var closed = false

    override fun cache(): c_2 = cache

    @Synchronized
    override fun close() {
        // The flag is set before the sink is closed, so any later openSource call throws.
        closed = true
        sink?.let { ImageUtils.closeQuietly(it) }
    }

    @Synchronized
    override fun openSource(): j_2 {
        if (closed) {
            throw IllegalStateException("closed")
        }
        return sink ?: run {
            // No path backs this resource, so the lookup fails with a NullPointerException.
            val fileSystem = nh.n_2.a
            fileSystem.i(null!!)
            throw NullPointerException()
        }
    }
}
