/*
 * Completes future with doWork's result, or with any Throwable it raises.
 */
package work

import androidx.work.CoroutineWorker

private suspend fun CoroutineWorker.runDoWork() {
    try {
        val result = this.doWork()
        future.set(result)
    } catch (e: Throwable) {
        future.setException(e)
    }
}
