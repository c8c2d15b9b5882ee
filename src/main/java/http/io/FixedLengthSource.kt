/*
 * Reads a body of bytesRemaining bytes and never asks the codec for more than is left. The
 * exchange is detached once the count reaches zero, and at construction if the body is empty.
 */
package http.io

import app.thread.b_2
import dh.k_2
import dh.o_2
import java.io.IOException
import java.net.ProtocolException
import java.util.concurrent.TimeUnit
import nh.h_2

/** A source that reads a fixed number of bytes from the codec.  */
class FixedLengthSource(
    exchange: o_2,
    var bytesRemaining: Long
) : AbstractHttpSource(exchange) {

    val owningExchange = exchange

    init {
        if (bytesRemaining == 0L) {
            detach()
        }
    }

    @Throws(IOException::class)
    override fun d(sink: h_2, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        if (bytesRemaining == 0L) return -1L

        // The request is capped at the remainder: with 100 left and 8192 asked, at most 100 are
        // read.
        val read = super.d(sink, minOf(bytesRemaining, byteCount))
        // End of stream before the count is met calls k() on exchange.c, detaches and throws
        // ProtocolException.
        if (read == -1L) {
            (owningExchange.c as k_2).k()
            val e = ProtocolException("unexpected end of stream")
            detach()
            throw e
        }

        bytesRemaining -= read
        if (bytesRemaining == 0L) {
            detach()
        }
        return read
    }

    @Throws(IOException::class)
    override fun close() {
        if (closed) return

        if (bytesRemaining != 0L && !b_2.h(this, TimeUnit.MILLISECONDS)) {
            (owningExchange.c as k_2).k()
            detach()
        }

        closed = true
    }
}
