package com.norrelor.shared.offline.data

import app.localdb.OfflineChapterRepository
import app.offline.LocalOfflineChapter
import kotlinx.coroutines.flow.first

/** Reads the user's offline row of a chapter for the download workers; null when there is none. */
class OfflineChapterReader(private val repository: OfflineChapterRepository, private val userId: String) {

    suspend fun getChapter(permalink: String): Result<LocalOfflineChapter?> = runCatching {
        repository.observeChapter(permalink, userId).first() as LocalOfflineChapter?
    }

    /** The same row: it holds the chapter's image as well as its stream. */
    suspend fun getPodcast(permalink: String): Result<LocalOfflineChapter?> = getChapter(permalink)
}
