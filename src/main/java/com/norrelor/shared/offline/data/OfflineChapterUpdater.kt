package com.norrelor.shared.offline.data

import app.localdb.OfflineChapterRepository
import app.localdb.SetChapterFileSizeJob
import app.localdb.SetLocalImageUriJob
import app.localdb.SetOfflineFileUriJob
import kotlinx.coroutines.withContext

/**
 * Writes what a download learns into the user's offline row of a chapter. kind: 0 the media file
 * URI, 1 the image file URI, 2 the full file size, 3 the downloaded flag.
 */
class OfflineChapterUpdater(
    private val repository: OfflineChapterRepository,
    private val userId: String,
    private val kind: Int
) {
    suspend fun update(permalink: String, value: Any) {
        withContext(repository.defaultDispatcher) {
            when (kind) {
                0 -> SetOfflineFileUriJob(repository, value as String, permalink, userId)()
                1 -> SetLocalImageUriJob(repository, value as String, permalink, userId)()
                else -> SetChapterFileSizeJob(repository, value as Long, permalink, userId)()
            }
        }
    }

    suspend fun markCompleted(permalink: String) {
        withContext(repository.defaultDispatcher) {
            repository.queries.removeChapter(false, true, permalink, userId)
        }
    }
}
