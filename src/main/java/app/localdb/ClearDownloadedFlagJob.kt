/*
 * Sets isDownloaded on the row matching permalink and userId with an UPDATE. It then notifies
 * observers of LocalOfflineChapter under the same identifier, so flows watching the table re-run.
 */
package app.localdb

import app.offline.SettingsRowBinder
import G4.a
import G4.e

class ClearDownloadedFlagJob(val repository: OfflineChapterRepository, val permalink: String, val userId: String) : () -> Unit {
    override fun invoke() {
        val queries = repository.queries
        (queries.a as G4.k_2).e(
            1217959922,
            "UPDATE LocalOfflineChapter\nSET isDownloaded = ?\nWHERE permalink = ? AND userId = ?",
            SettingsRowBinder(0, permalink, userId)
        )
        queries.i(1217959922) { emit -> emit("LocalOfflineChapter") }
    }
}
