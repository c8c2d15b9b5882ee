package app.playback

import errors.AppError as ErrorFactory

/**
 * Logs a failed podcast queue read and clears the queue.
 */
class HandleQueueError(
    private val repository: PodcastQueueRepository
) {
    suspend operator fun invoke(error: ErrorFactory) {
        bi.b_2.a.d(error.toThrowable(), "Reading podcast queue failed")
        // The queue is emptied so no items from an earlier load remain after the error.
        repository.queueStore.updateQueue(emptyList())
    }
}
