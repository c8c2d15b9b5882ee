/*
 * Fetches a chapter's saved listening position from the remote progress source and copies it into
 * the offline store. A session that is not a ReadyState gets a zero, unfinished position without
 * any network call. Ids whose media kind is not Chapter fail with UnsupportedContentError. The
 * offline save runs inside the mapping step, before the caller receives the progress.
 */
package app.playback7

import ads.flow.StateHolder
import app.catalog.ContentType2
import app.player.state.ReadyState
import app.player.state.mapResult
import app.progress.ChapterProgress
import app.ui.toMediaKind
import errors.UnsupportedContentError
import offline.OfflineProgressStore
import progress.remote2.ProgressRemoteSource
import app.player.state.mapResult
import result.Result
import result.Success

class ChapterContentLoader(
    private val localStore: StateHolder,
    private val positionApi: OfflineProgressStore,
    private val remote: ProgressRemoteSource
) {

    suspend fun loadChapter(chapterId: String): Result<ChapterProgress> {
        val readyState = localStore.store.state.value?.session as? ReadyState
        // Without a signed-in session the chapter starts from the beginning
        return if (readyState == null) Success(ChapterProgress(0, false))
        else when (chapterId.toMediaKind()) {
            ContentType2.Chapter -> {
                remote.getChapterProgress(chapterId).mapResult {
                    val chapterProgress = ChapterProgress(it.data.seconds, it.data.finished)
                    // The offline store gets the same seconds and finished flag that are returned,
                    // so both agree.
                    positionApi.savePosition(chapterId, chapterProgress.seconds, chapterProgress.finished)
                    chapterProgress
                }
            }

            else -> UnsupportedContentError(
                "This operation is supported only for Chapter content, $chapterId is not a Chapter"
            ).toFailure()
        }
    }
}
