package offline

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.localdb.OfflineChapterRepository
import app.offline.download.PodcastFileCleaner
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

// Removes local artifacts for chapter entries marked softDeleted.
// Reads a softDeleted snapshot and, when needed, deletes downloaded
// files before pruning the local chapter record.
class SoftDeletedChapterCleaner(
    private val database: OfflineChapterRepository,
    // Helper that deletes downloaded local media.
    private val fileStorage: PodcastFileCleaner,
) {
    // Deletes local content for every soft-deleted chapter.
    suspend fun deleteSoftDeleted() {
        // Observes chapters currently marked as soft-deleted.
        val softDeletedList = database.queries
            .getSoftDeleted()
            .asFlow()
            // Maps the query to the list of locally stored chapter entities marked soft-deleted.
            .mapToList(database.ioDispatcher)

        // Grabs the first emission representing the current local DB state for soft-deleted chapters,
        // pairing each chapter with the stored records that share its permalink.
        val softDeleted = softDeletedList
            .distinctUntilChanged()
            .map { chapters ->
                chapters.map { chapter -> chapter to database.getChaptersByPermalink(chapter.permalink) }
            }
            .firstOrNull() ?: return

        // Each chapter is handled in turn, so an exception thrown for one stops the loop and
        // leaves the later chapters soft-deleted.
        for ((entry, records) in softDeleted) {
            // Downloaded files are only deleted when a single record refers to them.
            if (records.size == 1) {
                // A null image URI or description is passed as an empty string rather than
                // skipping the call.
                fileStorage.deletePodcastFiles(entry.permalink, entry.offlineFileUri ?: "", entry.localImageUri ?: "")
            }
            withContext(database.ioDispatcher) {
                // Only this user's row is removed, so other users' rows with the same permalink
                // keep the shared files. The row goes after the files, so a throwing file delete
                // leaves the row in place.
                database.deleteChapterDownload(permalink = entry.permalink, userId = entry.userId)
            }
        }
    }
}
