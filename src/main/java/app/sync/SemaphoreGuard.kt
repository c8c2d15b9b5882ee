/*
 * Runs an ExportTask, built from this guard and 14, inside runInterruptible while holding one
 * semaphore permit. The semaphore's permit count therefore caps how many runs happen at once.
 */
package app.sync

import app.dispatch.ExportTask
import app.request.Logger
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

class SemaphoreGuard(
    val source: CacheHandle,
    val logger: Logger,
    val semaphore: Semaphore,
    val owner: Listener,
) {
    suspend fun fetchWithPermit(): TaskResult {
        // acquire sits outside the try, so a cancelled wait never releases a permit it did not
        // get.
        semaphore.acquire()
        val result: TaskResult
        try {
            result = runInterruptible(
                block = ExportTask(
                    this,
                    14,
                ),
            ) as TaskResult
        } finally {
            // The permit is released even when the task throws or is interrupted.
            semaphore.release()
        }

        return result
    }
}
