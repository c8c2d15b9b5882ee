/*
 * Works in one of two modes, set by the constructor. Mode 0 passes writes of a checked length to
 * the exchange's codec sink, and on close it detaches a forwarding timeout and sets the exchange
 * to state 3. Mode 1 feeds written bytes into a Deflater and drains its output into a wrapped
 * sink. The fields delegate and owner change type with mode, so each method branches on mode
 * before casting them.
 */
package http.io

import dh.o_2
import java.io.IOException
import java.util.zip.Deflater
import nh.A_2
import nh.ForwardingTimeout
import nh.SegmentPool
import nh.Sink
import nh.Timeout
import nh.b_2
import nh.h_2

/**
 * Mode 0 forwards writes of a known length to the codec's sink;
 * mode 1 deflates written bytes into a buffered sink.
 */
class DeflaterSink : Sink {

    val mode: Int
    /**
     * Mode 0 holds the ForwardingTimeout here, and mode 1 holds the wrapped sink; owner holds the
     * exchange or the Deflater to match.
     */
    val delegate: Any
    val owner: Any
    var closed = false

    /**
     * Writes deflater output into the tail segment of the wrapped sink's buffer until the deflater
     * needs input. Each pass takes a segment from K(1) and fills the room after its limit: a limit
     * of 100 leaves 8092 bytes. With syncFlush set, flush mode 2 is Deflater.SYNC_FLUSH.
     */
    fun deflate(syncFlush: Boolean) {
        val s = this.delegate as A_2
        val buffer = s.b
        while (true) {
            val segment = buffer.K(1)
            val deflater = this.owner as Deflater
            val data = segment.a
            val bytesDeflated = try {
                val limit = segment.c
                if (syncFlush) {
                    deflater.deflate(data, limit, 8192 - limit, 2)
                } else {
                    deflater.deflate(data, limit, 8192 - limit)
                }
            } catch (e: NullPointerException) {
                throw IOException("Deflater already closed", e)
            }

            // A pass that produces nothing while the deflater still has input loops again instead
            // of returning.
            if (bytesDeflated > 0) {
                segment.c += bytesDeflated
                buffer.b += bytesDeflated.toLong()
                s.c()
            } else if (deflater.needsInput()) {
                // A tail segment that got no bytes is unlinked and returned to the pool, so no
                // empty segment stays in the buffer.
                if (segment.b == segment.c) {
                    buffer.a = segment.a()
                    SegmentPool.a(segment)
                }
                return
            }
        }
    }

    @Throws(IOException::class)
    override fun close() {
        // Mode 1 runs finish with a last drain, then end, then the wrapped sink's close. Each step
        // runs even if an earlier one threw, the first throwable is kept, and closed is set before
        // that throwable is rethrown.
        if (this.mode != 0) {
            val deflater = this.owner as Deflater
            if (!this.closed) {
                var thrown: Throwable? = null

                try {
                    deflater.finish()
                    this.deflate(false)
                } catch (e: Throwable) {
                    thrown = e
                }

                try {
                    deflater.end()
                } catch (e: Throwable) {
                    if (thrown == null) {
                        thrown = e
                    }
                }

                try {
                    try {
                        (this.delegate as A_2).close()
                    } catch (e: Throwable) {
                        if (thrown == null) {
                            thrown = e
                        }
                    }

                    this.closed = true
                    if (thrown != null) {
                        throw thrown
                    }
                } catch (e1: Throwable) {
                    throw e1
                }

            }
        } else if (!this.closed) {
            this.closed = true
            val timeout = this.delegate as ForwardingTimeout
            val timeoutDelegate = timeout.e
            timeout.e = Timeout.d
            timeoutDelegate.a()
            timeoutDelegate.b()
            (this.owner as o_2).a = 3
        }

    }

    @Throws(IOException::class)
    override fun flush() {
        if (this.mode == 0) {
            if (!this.closed) {
                ((this.owner as o_2).e as A_2).flush()
            }
        } else {
            this.deflate(true);
            (this.delegate as A_2).flush();
        }
    }

    override fun b(): Timeout = when (mode) {
        0 -> delegate as ForwardingTimeout
        else -> (delegate as A_2).a.b()
    }

    @Throws(IOException::class)
    override fun j(
        source: h_2,
        byteCount: Long
    ) {
        when (mode) {
            0 -> {
                check(!closed) { "closed" }
                val size = source.b
                // Rejects a negative count or one larger than the source holds.
                if (byteCount < 0 || 0 > size || size < byteCount) {
                    throw ArrayIndexOutOfBoundsException()
                }
                ((owner as o_2).e as A_2).j(source, byteCount)
                return
            }

            else -> {
                b_2.e(source.b, 0L, byteCount)
                var remaining = byteCount

                // Each pass takes at most the readable bytes of the head segment. For example,
                // 10000 bytes over a head segment holding 8192 go in passes of 8192 and 1808.
                while (remaining > 0L) {
                    val head = source.a!!
                    val toDeflate = minOf(
                        remaining,
                        (head.c - head.b).toLong()
                    ).toInt()

                    (owner as Deflater).setInput(head.a, head.b, toDeflate)

                    this.deflate(false)

                    // The source is consumed only after deflate returns. A drained head segment is
                    // recycled, so source.a moves to the next segment.
                    source.b -= toDeflate.toLong()
                    head.b += toDeflate
                    if (head.b == head.c) {
                        source.a = head.a()
                        SegmentPool.a(head)
                    }

                    remaining -= toDeflate.toLong()
                }
            }
        }
    }



    constructor(exchange: o_2) {
        this.mode = 0
        this.owner = exchange
        this.delegate = ForwardingTimeout((exchange.e as A_2).a.b())
    }

    constructor(sink: h_2, deflater: Deflater) {
        this.mode = 1
        this.delegate = b_2.b(sink)
        this.owner = deflater
    }

    override fun toString(): String {
        return if (this.mode == 1) {
            "DeflaterSink(${this.delegate})"
        } else {
            super.toString()
        }
    }
}
