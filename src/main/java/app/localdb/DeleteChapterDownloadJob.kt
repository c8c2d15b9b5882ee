/*
 * Removes one user's stored chapter. With fromServer set, it hands off to removeChapter on the
 * shared queries. Otherwise it runs its own DELETE and notifies LocalOfflineChapter observers.
 * OfflineChapterRepository.deleteChapterDownload always takes the local branch.
 */
package app.localdb

import app.offline.SettingsRowBinder
import G4.a
import G4.e

class DeleteChapterDownloadJob(val fromServer: Boolean, val repository: OfflineChapterRepository, val permalink: String, val userId: String) : () -> Unit {
    override fun invoke() {
        if (fromServer) {
            repository.queries.removeChapter(true, false, permalink, userId)
        } else {
            // The binder gets userId first here, matching the order in this WHERE clause, unlike
            // the update jobs.
            val queries = repository.queries
            (queries.a as G4.k_2).e(
                -8067326,
                "DELETE FROM LocalOfflineChapter\nWHERE userId = ? AND permalink = ?",
                SettingsRowBinder(1, userId, permalink)
            )
            // Notify the queries observing the table under the same identifier.
            queries.i(-8067326) { emit -> emit("LocalOfflineChapter") }
        }
    }
}
