package app.repository

import executor.ManagedExecutor
import feature.Enabled
import lifecycle.Shutdownable
import provider.ExecutorProvider
import timeout.TimeoutNode
import watchdog.WatchdogThread
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class TimeoutWatchdog : ExecutorProvider, Shutdownable, Enabled {

    override fun get(): ManagedExecutor {
        return ManagedExecutor(Executors.newSingleThreadExecutor(), 2)
    }

    override fun shutdown() {
    }

    override val isEnabled: Boolean
        get() = true

    companion object {

        @JvmStatic
        fun takeExpired(): TimeoutNode? {
            // head is non-null only after schedule has run once; the first real node is head.next.
            val firstNode = TimeoutNode.head!!.next
            if (firstNode == null) {
                // The queue is empty: wait for a node or for the idle timeout to elapse.
                val startNanos = System.nanoTime()
                TimeoutNode.condition.await(TimeoutNode.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                // head is returned only if the queue stayed empty for the full idle time. An early
                // wake-up or a node added meanwhile gives null, and the caller must check again.
                return if (TimeoutNode.head!!.next == null &&
                    System.nanoTime() - startNanos >= TimeoutNode.IDLE_TIMEOUT_NANOS
                ) {
                    TimeoutNode.head
                } else {
                    null
                }
            }

            val waitNanos = firstNode.timeoutAt - System.nanoTime()
            // The first node has not expired yet. The call waits until its timeoutAt, or until a
            // signal, then returns null so the head is read again.
            if (waitNanos > 0) {
                TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }

            val next = firstNode.next
            TimeoutNode.head!!.next = next // Remove the node from the list.
            firstNode.next = null
            // The node is unlinked before its state is set to 2, so it is never returned twice.
            firstNode.state = 2
            return firstNode
        }

        @JvmStatic
        fun schedule(node: TimeoutNode, timeoutNanos: Long, hasDeadline: Boolean) {
            // Start the watchdog thread and create the head node when the first timeout is scheduled.
            if (TimeoutNode.head == null) {
                TimeoutNode.head = TimeoutNode()
                WatchdogThread("Okio Watchdog").apply {
                    isDaemon = true
                    start()
                }
            }

            val now = System.nanoTime()
            // When both limits apply, the earlier one wins: a 5 s timeout with a deadline 3 s away
            // gives timeoutAt = now + 3 s.
            if (timeoutNanos != 0L && hasDeadline) {
                node.timeoutAt = now + minOf(timeoutNanos, node.deadlineNanos() - now)
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = now + timeoutNanos
            } else if (hasDeadline) {
                node.timeoutAt = node.deadlineNanos()
            } else {
                // A caller must supply a non-zero timeout or a deadline.
                throw AssertionError()
            }

            // Insert the node in sorted order.
            val remainingNanos = node.timeoutAt - now
            var prev = TimeoutNode.head!!
            while (true) {
                val next = prev.next
                // Times are compared as differences from now, as System.nanoTime requires. The
                // strict < puts equal times after the existing nodes.
                if (next == null || remainingNanos < next.timeoutAt - now) {
                    break
                }
                prev = next
            }
            node.next = prev.next
            prev.next = node

            // Wake up the watchdog when inserting at the head.
            if (prev === TimeoutNode.head) {
                TimeoutNode.condition.signal()
            }
        }
    }
}
