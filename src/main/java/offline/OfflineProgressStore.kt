package offline

import ads.flow.StateHolder
import app.localdb.OfflineChapterRepository
import app.localdb.SaveListenProgressJob
import app.session.ReadyState
import kotlinx.coroutines.withContext

/**
 * Mirrors listening progress into the signed-in user's downloaded copy of a chapter, so offline
 * playback resumes where the last one stopped. Without a signed-in user nothing is written.
 */
class OfflineProgressStore(
    private val scope: StateHolder,
    private val repository: OfflineChapterRepository,
) {
    /** Stores [seconds] and [finished] on the user's row for [permalink]; no row, no change. */
    suspend fun savePosition(permalink: String, seconds: Int, finished: Boolean) {
        val user = scope.store.sessionFlow.value?.session as? ReadyState ?: return
        withContext(repository.defaultDispatcher) {
            SaveListenProgressJob(repository, seconds.toLong(), finished, permalink, user.id)()
        }
    }

    /** The same write under the name the position syncer uses. */
    suspend fun saveChapter(permalink: String, seconds: Int, finished: Boolean) =
        savePosition(permalink, seconds, finished)
}
