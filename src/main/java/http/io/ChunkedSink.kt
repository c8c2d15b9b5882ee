/*
 * Frames each write on the exchange's codec sink as CRLF, data, CRLF, after the count goes to b.P
 * and c() runs. Close ends the body with the last-chunk marker of HTTP/1.1 chunked coding,
 * detaches the timeout and sets the exchange to state 3.
 */
package http.io

import dh.o_2
import java.io.IOException
import nh.A_2
import nh.ForwardingTimeout
import nh.Sink
import nh.Timeout
import nh.h_2

class ChunkedSink(val exchange: o_2) : Sink {

    val timeout =
        ForwardingTimeout((exchange.e as A_2).a.b())
    var closed = false

    override fun b(): Timeout = timeout

    @Throws(IOException::class)
    override fun j(
        source: h_2,
        byteCount: Long
    ) {
        if (closed) throw IllegalStateException("closed")
        // A zero-byte write returns early, so no framing is written for it.
        if (byteCount == 0L) return

        val sink = exchange.e as A_2
        if (sink.c) throw IllegalStateException("closed")
        sink.b.P(byteCount)
        sink.c()
        (exchange.e as A_2)
            .m("\r\n")
        (exchange.e as A_2)
            .j(source, byteCount)
        (exchange.e as A_2)
            .m("\r\n")
    }


    @Synchronized
    @Throws(IOException::class)
    override fun flush() {
        if (closed) return
        (exchange.e as A_2).flush()
    }

    @Synchronized
    @Throws(IOException::class)
    override fun close() {
        if (closed) return
        closed = true
        (exchange.e as A_2).m("0\r\n\r\n")
        // The old delegate is swapped out before its a() and b() run, so later calls on this
        // timeout no longer reach it.
        val delegate = timeout.e
        timeout.e = Timeout.d
        delegate.a()
        delegate.b()
        exchange.a = 3
    }
}
