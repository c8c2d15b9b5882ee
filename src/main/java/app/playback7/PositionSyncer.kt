/*
 * Records a listening position for chapter content. It checks that a ready session is loaded,
 * posts the position in whole seconds to the remote progress source, then saves the same position
 * to the offline store. It returns a result built from the remote call. Permalinks of any other
 * kind are skipped and still return success.
 */
package app.playback7

import ads.flow.StateHolder
import app.catalog.ContentType2
import app.player.state.FlowUtils
import app.result.Result
import app.player.state.ReadyState
import app.result.Success
import logging.Log2
import app.ui.toMediaKind
import offline.OfflineProgressStore
import progress.remote.ChapterProgressRequest
import progress.remote2.ProgressRemoteSource

class PositionSyncer(
    private val readerState: StateHolder,
    private val offlineProgressStore: OfflineProgressStore,
    private val remoteProgressApi: ProgressRemoteSource
) {

    /**
     * Fails without any call when there is no state or the session is not ready; otherwise the
     * offline save runs even when the remote post returned a failure.
     */
    suspend fun updatePosition(
        bookPermalink: String,
        currentPositionMillis: Long,
        isFinished: Boolean
    ): Result<Unit> {

        return when (bookPermalink.toMediaKind()) {
            ContentType2.Chapter -> {
                Log2.e("Sending updated position: $currentPositionMillis")

                // Don't allow saving of progress when no book/chapter has been loaded
                val state = readerState.store.state.value
                    ?: return FlowUtils.failure(PositionError())
                if (state.session !is ReadyState) return FlowUtils.failure(PositionError())

                // Integer division truncates milliseconds to whole seconds, so 90999 ms is sent as
                // 90.
                val progressRequest = ChapterProgressRequest(
                    seconds = (currentPositionMillis / 1000).toInt(),
                    finished = isFinished
                )
                val sentPosition = remoteProgressApi.postChapterProgress(bookPermalink, progressRequest)

                Log2.e("Updating offline chapter position: $currentPositionMillis")
                // This uses the same truncation as the remote request, so both stores receive the
                // same second value.
                val currentPositionSeconds = (currentPositionMillis / 1000).toInt()
                offlineProgressStore.saveChapter(bookPermalink, currentPositionSeconds, isFinished)

                // Continues with the remote result once the offline position has been stored
                return FlowUtils.andThen(sentPosition) {
                    Success(Unit)
                }
            }
            else -> {
                Log2.e("Not a chapter, progress not sent: $currentPositionMillis")
                Success(Unit)
            }
        }
    }
}
