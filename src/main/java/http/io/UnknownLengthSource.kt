/*
 * Reads the body until the codec reports end of stream and detaches the exchange at that point.
 * After that, reads return -1 without touching the codec.
 */
package http.io

import dh.o_2
import java.io.IOException
import nh.h_2

/** A source terminated by the end of the underlying stream.  */
class UnknownLengthSource(
    exchange: o_2
) : AbstractHttpSource(exchange) {

    var exhausted = false

    @Throws(IOException::class)
    override fun d(sink: h_2, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        if (exhausted) return -1L

        val read = super.d(sink, byteCount)
        if (read == -1L) {
            exhausted = true
            detach()
            return -1L
        }

        return read
    }

    @Throws(IOException::class)
    override fun close() {
        if (closed) return
        // Detach already ran at end of stream, so close only detaches an unfinished body.
        if (!exhausted) {
            detach()
        }
        closed = true
    }
}
