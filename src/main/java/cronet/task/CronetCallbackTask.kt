/*
 * A Runnable that carries one of three deferred callbacks, chosen by the constructor through kind:
 * a read completion, a write completion, or a lifecycle event for a LifecycleRegistry. The two
 * stream kinds lock the stream's v monitor and return early when i() is true. They then record
 * end-of-stream in E or F, call the listener outside the lock, and call
 * CronetBidirectionalStream.a once the other direction is already marked ended. Any exception goes
 * to CronetBidirectionalStream.b. The lifecycle kind uses flag as a done marker.
 */
package cronet.task

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import java.nio.ByteBuffer
import org.chromium.net.impl.CronetBidirectionalStream

class CronetCallbackTask : Runnable {
    /**
     * 0 is a read completion, 1 a write completion and 2 a lifecycle dispatch; run treats every
     * value other than 0 and 1 as the lifecycle case.
     */
    val kind: Int
    val target: Any
    /**
     * Holds the ByteBuffer for the stream kinds or the LifecycleRegistry for kind 2; the stream
     * branches clear it before the callback, so the task holds no buffer afterwards.
     */
    var payload: Any? = null
    /**
     * Means end-of-stream for the stream kinds; for kind 2 it becomes true after the first
     * dispatch, so later runs do nothing.
     */
    var flag: Boolean = false

    // Read completion
    constructor(stream: CronetBidirectionalStream) {
        // Leaves payload null and flag false; both are mutable and are read only when run
        // executes.
        this.kind = 0
        this.target = stream
    }

    // Write completion
    constructor(stream: CronetBidirectionalStream, buffer: ByteBuffer, endOfStream: Boolean) {
        this.kind = 1
        this.target = stream
        this.payload = buffer
        this.flag = endOfStream
    }

    // Lifecycle event dispatch, delivered at most once
    constructor(registry: LifecycleRegistry, event: Lifecycle.Event) {
        this.kind = 2
        this.target = event
        this.payload = registry
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                try {
                    val buffer = this.payload as ByteBuffer?
                    this.payload = null
                    val monitor = (this.target as CronetBidirectionalStream).v
                    var streamComplete = false
                    var shouldFlush = false
                    // Stream state is checked and changed under the v monitor, but onReadCompleted
                    // is called only after the lock is released.
                    synchronized(monitor) {
                        if ((target as CronetBidirectionalStream).i()) {
                            // This non-local return leaves run entirely, so when i() is true there
                            // is no callback and no call to a.
                            return
                        }
                        streamComplete = this.flag
                        // On end-of-stream, E becomes 4, and a is called only if the write side
                        // already set F to 10. The write branch mirrors this, so the end-of-stream
                        // completion that takes the monitor second is the one that calls a.
                        if (streamComplete) {
                            (target as CronetBidirectionalStream).E = 4
                            shouldFlush = ((target as CronetBidirectionalStream).F == 10)
                        } else {
                            (target as CronetBidirectionalStream).E = 2
                        }
                    }
                    (target as CronetBidirectionalStream).c.onReadCompleted(target as CronetBidirectionalStream, (target as CronetBidirectionalStream).G, buffer, streamComplete)
                    if (shouldFlush) {
                        CronetBidirectionalStream.a((target as CronetBidirectionalStream))
                    }
                } catch (exception: Exception) {
                    // Exceptions from the callback, the casts or a are passed to
                    // CronetBidirectionalStream.b along with the stream.
                    CronetBidirectionalStream.b((target as CronetBidirectionalStream), exception)
                }
            }
            1 -> {
                try {
                    val buffer = this.payload as ByteBuffer?
                    this.payload = null
                    val monitor = (this.target as CronetBidirectionalStream).v
                    var streamComplete = false
                    var shouldFlush = false
                    synchronized(monitor) {
                        if ((target as CronetBidirectionalStream).i()) {
                            return
                        }
                        streamComplete = this.flag
                        if (streamComplete) {
                            (target as CronetBidirectionalStream).F = 10
                            shouldFlush = ((target as CronetBidirectionalStream).E == 4)
                        }
                    }
                    (target as CronetBidirectionalStream).c.onWriteCompleted(target as CronetBidirectionalStream, (target as CronetBidirectionalStream).G, buffer, streamComplete)
                    if (shouldFlush) {
                        CronetBidirectionalStream.a((target as CronetBidirectionalStream))
                    }
                } catch (exception: Exception) {
                    CronetBidirectionalStream.b((target as CronetBidirectionalStream), exception)
                }
            }
            else -> {
                if (!this.flag) {
                    val registry = this.payload as LifecycleRegistry
                    registry.handleLifecycleEvent(this.target as Lifecycle.Event)
                    // flag is set only after handleLifecycleEvent returns, so a run that throws
                    // leaves the event able to be dispatched again.
                    this.flag = true
                }
            }
        }
    }
}
