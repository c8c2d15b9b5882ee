package offline

import app.localdb.OfflineChapterRepository
import app.player.ReadyState
import app.offline4.OfflineChapter
import app.offline4.toOfflineChapter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// Loads the synced offline chapter collection for the currently authenticated user.
// Returns an empty list when no authenticated session is available.
class SyncedItemSource(
    // Provider of the current session
    private val session: SessionProvider,
    // Query to fetch local chapters
    private val database: OfflineChapterRepository,
) {

    suspend fun loadItems(
    ): List<OfflineChapter> {
        val authSession = session.currentSession() ?: return emptyList()
        // A session that exists but is not ready is treated like no session.
        if (authSession !is ReadyState) return emptyList()
        // first() returns a one-time snapshot, so later changes to the chapters are not reflected.
        return database
            .observeChapters(authSession.userId)
            .map { chapters -> chapters.map { it.toOfflineChapter() } }
            .first()
    }

}
