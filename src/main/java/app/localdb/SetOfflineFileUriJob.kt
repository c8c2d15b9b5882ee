/*
 * Updates offlineFileUri for the row matching permalink and userId, binding through
 * ChapterRowBinder with a trailing 0. It then notifies LocalOfflineChapter observers under the
 * UPDATE's identifier so observing flows re-read.
 */
package app.localdb

import app.offline.ChapterRowBinder
import G4.a
import G4.e

class SetOfflineFileUriJob(val repository: OfflineChapterRepository, val fileUri: String, val permalink: String, val userId: String) : () -> Unit {
    override fun invoke() {
        val queries = repository.queries
        (queries.a as G4.k_2).e(
            1779957093,
            "UPDATE LocalOfflineChapter\nSET offlineFileUri = ?\nWHERE permalink = ? AND userId = ?",
            ChapterRowBinder(fileUri, permalink, userId, 0)
        )
        queries.i(1779957093) { emit -> emit("LocalOfflineChapter") }
    }
}
