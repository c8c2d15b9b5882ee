/*
 * Stores the file size in localFileSize for the row matching permalink and userId. It then
 * notifies LocalOfflineChapter observers with the UPDATE's identifier. If no row matches, nothing
 * changes.
 */
package app.localdb

import app.offline.UserProgressBinder
import G4.a
import G4.e

class SetChapterFileSizeJob(val repository: OfflineChapterRepository, val fileSize: Long, val permalink: String, val userId: String) : () -> Unit {
    override fun invoke() {
        val queries = repository.queries
        (queries.a as G4.k_2).e(
            -655972568,
            "UPDATE LocalOfflineChapter\nSET localFileSize = ?\nWHERE permalink = ? AND userId = ?",
            UserProgressBinder(permalink, userId, fileSize)
        )
        queries.i(-655972568) { emit -> emit("LocalOfflineChapter") }
    }
}
