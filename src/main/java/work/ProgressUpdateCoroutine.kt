/*
 * Declares a private suspend extension on CoroutineWorker that takes a JobListenableFuture.
 */
package work

import androidx.work.CoroutineWorker
import concurrent.JobListenableFuture

private suspend fun CoroutineWorker.runProgressUpdate(
    completerRef: JobListenableFuture<*>,
) {
    throw IllegalStateException("Not implemented")
}
