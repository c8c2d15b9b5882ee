package http.io

import dh.k_2
import dh.o_2
import java.io.IOException
import nh.C_2
import nh.ForwardingTimeout
import nh.Source
import nh.Timeout
import nh.h_2

/**
 * A [Source] that reads through the codec's underlying source.
 */
abstract class AbstractHttpSource(val exchange: o_2) : Source {

    /**
     * Wraps the codec source's timeout so detach can swap in a no-op timeout without replacing the
     * underlying source.
     */
    val timeout = ForwardingTimeout((exchange.d as C_2).a.b())

    /** True once this source is closed.  */
    var closed = false

    final override fun b(): Timeout = timeout

    /** Moves the codec from state 5 to state 6 and detaches the timeout.  */
    fun detach() {
        // Repeat calls in state 6 return without effect; any state other than 5 or 6 throws.
        if (exchange.a == 6) return

        if (exchange.a != 5) {
            throw IllegalStateException("state: ${exchange.a}")
        }

        // Swap in the no-op timeout and reset the previous delegate.
        val delegate = timeout.e
        timeout.e = Timeout.d
        delegate.a()
        delegate.b()


        exchange.a = 6

    }

    @Throws(IOException::class)
    override fun d(sink: h_2, byteCount: Long): Long {
        try {
            return (exchange.d as C_2).d(sink, byteCount) // Underlying read may throw.
        } catch (e: IOException) {
            (exchange.c as k_2).k()
            detach()
            throw e
        }
    }
}
