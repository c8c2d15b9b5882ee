/*
 * Creates threads that all share the given name and daemon flag.
 */
package app.thread

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(
    private val name: String,
    private val daemon: Boolean,
) : ThreadFactory {
    override fun newThread(r: Runnable?): Thread =
        Thread(r, name).apply { isDaemon = daemon }
}
