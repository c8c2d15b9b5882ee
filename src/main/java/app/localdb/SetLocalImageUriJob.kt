/*
 * Updates localImageUri for the row matching permalink and userId, then notifies observers. It
 * shares ChapterRowBinder with SetOfflineFileUriJob, and passes a trailing 1 where that job passes
 * 0.
 */
package app.localdb

import app.offline.ChapterRowBinder
import G4.a
import G4.e

class SetLocalImageUriJob(val repository: OfflineChapterRepository, val imageUri: String, val permalink: String, val userId: String) : () -> Unit {
    override fun invoke() {
        val queries = repository.queries
        (queries.a as G4.k_2).e(
            862066304,
            "UPDATE LocalOfflineChapter\nSET localImageUri = ?\nWHERE permalink = ? AND userId = ?",
            ChapterRowBinder(imageUri, permalink, userId, 1)
        )
        queries.i(862066304) { emit -> emit("LocalOfflineChapter") }
    }
}
