package offline

import ads.flow.StateHolder
import app.localdb.OfflineChapterRepository
import app.offline4.OfflineChapter
import app.offline4.toOfflineChapter
import app.session.ReadyState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The signed-in user's downloaded chapters, read from the offline chapter table; [scope] holds the session that
 * picks the user. Built by app.di7.DependencyDefinitions; read through OfflineRepository.
 */
class OfflineChapterStore(
    val scope: StateHolder,
    val repository: OfflineChapterRepository,
) {
    /** The current user's chapters, again on each session change; a guest or no session has none. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeAll(): Flow<List<OfflineChapter>> = scope.sessionFlow.flatMapLatest { session ->
        val user = session?.session as? ReadyState
        if (user == null) flowOf(emptyList())
        else repository.observeChapters(user.userId).map { rows -> rows.map { it.toOfflineChapter() } }
    }

    /** PlaybackService's name for [observeAll]. */
    fun observe(): Flow<List<OfflineChapter>> = observeAll()

    /** The podcast page's name for [observeAll]. */
    fun chapters(): Flow<List<OfflineChapter>> = observeAll()

    /** The player screen's name for [observeAll]. */
    fun flow(): Flow<List<OfflineChapter>> = observeAll()
}
