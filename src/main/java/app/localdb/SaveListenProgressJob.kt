/*
 * Writes listenProgress and isFinished for the row matching permalink and userId, then notifies
 * LocalOfflineChapter observers. ListenProgressBinder takes its arguments in a different order
 * from the SQL placeholders, so the binder decides the bind positions.
 */
package app.localdb

import app.offline.ListenProgressBinder
import G4.a
import G4.e

class SaveListenProgressJob(val repository: OfflineChapterRepository, val listenProgress: Long, val finished: Boolean, val permalink: String, val userId: String) : () -> Unit {
    override fun invoke() {
        val queries = repository.queries
        (queries.a as G4.k_2).e(
            827397300,
            "UPDATE LocalOfflineChapter\nSET listenProgress = ?, isFinished = ?\nWHERE permalink = ? AND userId = ?",
            ListenProgressBinder(listenProgress, permalink, userId, finished)
        )
        queries.i(827397300) { emit -> emit("LocalOfflineChapter") }
    }
}
