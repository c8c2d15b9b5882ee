/*
 * Owns a Semaphore created once per instance with the given permit count.
 */
package app.sync

import kotlinx.coroutines.sync.Semaphore

class SemaphoreHolder(permits: Int, val owner: Listener) {
    val semaphore: Semaphore = Semaphore(permits)

    /**
     * All instances compare equal and share one hash code whatever their permits or owner, so a
     * set or map keeps only one of them.
     */
    override fun equals(other: Any?): Boolean {
        return other is SemaphoreHolder
    }

    override fun hashCode(): Int {
        return SemaphoreHolder::class.java.hashCode()
    }
}
