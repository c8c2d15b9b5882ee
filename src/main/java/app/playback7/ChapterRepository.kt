/*
 * Marks a chapter as finished on the server and records the server's reply offline. It needs a
 * ReadyState session and a Chapter id, and fails with NotReadyError or UnsupportedContentError
 * otherwise. The cached chapter item, loaded through a ChannelLoadContinuation on a miss, provides
 * the duration to post. The reply is saved to the offline store and then converted by
 * ChapterTimeMapper.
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

class ChapterRepository(
    private val localStore: StateHolder,
    private val remote: ProgressRemoteSource,
    private val chapterDao: ReportContext,
    private val positionApi: OfflineProgressStore
) {

    suspend fun loadChapter(chapterId: String): Result<*> {
        val readyState = localStore.store.getState().value?.sessionState as? ReadyState
        // Unlike ChapterContentLoader, a missing session is a failure here rather than a default
        // position.
        return if (readyState == null) NotReadyError().toFailure()
        else when (chapterId.toMediaKind()) {
            ContentType2.Chapter -> {
                // The cached item is needed first because its duration becomes the finished
                // position posted below.
                chapterDao.reportFile.getOrLoadCachedItem(
                    chapterId,
                    ChannelLoadContinuation(chapterDao, chapterId)
                ).flatMapResult {
                    // Marks the chapter as finished at its current position
                    remote.postChapterProgress(
                        chapterId,
                        ChapterProgressRequest(it.duration, true)
                    )
                }.onSuccessResult {
                    // Stores the seconds and finished flag from the server's reply rather than the
                    // requested values, so the offline copy follows whatever the server accepted.
                    positionApi.savePosition(chapterId, it.data.seconds, it.data.finished)
                }.mapResult(ChapterTimeMapper())
            }

            else -> UnsupportedContentError(
                "This operation is supported only for Chapter content, $chapterId is not a Chapter"
            ).toFailure()
        }
    }
}
