/*
 * Resets a chapter's progress on the server to zero and unfinished, then stores the server's reply
 * offline. It needs a ReadyState session and a Chapter id, and fails with NotReadyError or
 * UnsupportedContentError otherwise. The cached chapter item is loaded before the post, the reply
 * is saved to the offline store and the result is converted by ChapterPositionMapper.
 */
package app.playback7

import ads.flow.StateHolder
import app.catalog.ContentType2
import app.paging.ChannelLoadContinuation
import app.paging.ReportContext
import app.player.state.ReadyState
import app.player.state.flatMapResult
import app.player.state.mapResult
import app.player.state.onSuccess as onSuccessResult
import app.proxy.getOrLoadCachedItem
import app.ui.toMediaKind
import errors.NotReadyError
import errors.UnsupportedContentError
import offline.OfflineProgressStore
import progress.remote.ChapterProgressRequest
import progress.remote2.ProgressRemoteSource
import result.Result

class ChapterSource(
    private val localStore: StateHolder,
    private val remote: ProgressRemoteSource,
    private val chapterDao: ReportContext,
    private val positionApi: OfflineProgressStore
) {

    suspend fun loadChapter(chapterId: String): Result<*> {
        val readyState = localStore.store.getState().value?.sessionState as? ReadyState
        return if (readyState == null) NotReadyError().toFailure()
        else when (chapterId.toMediaKind()) {
            ContentType2.Chapter -> {
                // Each later step in this chain runs on the outcome of this cached item lookup.
                chapterDao.reportFile.getOrLoadCachedItem(
                    chapterId,
                    ChannelLoadContinuation(chapterDao, chapterId)
                ).flatMapResult {
                    // Resets the chapter progress to the start, unfinished
                    remote.postChapterProgress(
                        chapterId,
                        ChapterProgressRequest(0, false)
                    )
                }.onSuccessResult {
                    // The offline copy takes the seconds and finished values from the server's
                    // reply, not from the zero position that was sent.
                    positionApi.savePosition(chapterId, it.data.seconds, it.data.finished)
                }.mapResult(ChapterPositionMapper())
            }

            else -> UnsupportedContentError(
                "This operation is supported only for Chapter content, $chapterId is not a Chapter"
            ).toFailure()
        }
    }
}
