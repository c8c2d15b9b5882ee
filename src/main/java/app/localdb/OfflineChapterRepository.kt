/*
 * Wraps the generated offline-chapter queries. The observe methods turn SQLDelight queries into
 * flows that re-run whenever a write notifies LocalOfflineChapter. saveChapter and the job classes
 * in this package write through the same queries object. Reads map rows with queries::chapterRow.
 * Each write pairs its execute call with a notify call under one identifier, and that notify call
 * is what wakes these flows.
 */
package app.localdb

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOneOrNull
import G4.e
import app.offline.LocalOfflineChapter
import app.offline.ObserveChapterQuery
import app.offline.OfflineChapterRowBinder
import app.offline.ObserveChaptersQuery
import app.offline.UserState
import app.db.AppDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class OfflineChapterRepository(appDatabase: AppDatabase) {

    /**
     * Re-executed observe queries are mapped on this dispatcher, off the collector's thread.
     */
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    val queries: UserState = appDatabase.offlineChapterQueries

    /**
     * Emits null while the user has no row for the chapter, then emits the current row after each
     * change to the table.
     */
    fun observeChapter(chapterPermalink: String, userId: String): Flow<LocalOfflineChapter?> {
        val query = ObserveChapterQuery(queries, chapterPermalink, userId, queries::chapterRow)
        // distinctUntilChanged drops a re-emission of an equal result. For example, saving a
        // different chapter re-runs this query, but the row read back is unchanged.
        return query.asFlow().mapToOneOrNull(defaultDispatcher).distinctUntilChanged()
    }

    /**
     * Every chapter row stored for the user, re-read as a whole list on each change to the table.
     */
    fun observeChapters(userId: String): Flow<List<LocalOfflineChapter>> {
        val query = ObserveChaptersQuery(queries, userId, queries::chapterRow)
        return query.asFlow().mapToList(defaultDispatcher).distinctUntilChanged()
    }

    fun observeChapterByPermalink(chapterPermalink: String): Flow<List<LocalOfflineChapter>> {
        // The trailing byte selects the permalink-only constructor.
        val query = ObserveChaptersQuery(queries, chapterPermalink, queries::chapterRow, 0.toByte())
        return query.asFlow().mapToList(defaultDispatcher).distinctUntilChanged()
    }

    /** Dispatcher for the writes and one-off reads below. */
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /** Inserts the chapter, or replaces the row the same permalink and user already have. */
    fun saveChapter(chapter: LocalOfflineChapter) {
        (queries.a as G4.k_2).e(
            236315373,
            "INSERT OR REPLACE INTO LocalOfflineChapter(permalink, userId, podcastTitle, chapterTitle, imageUrl, localImageUri, streamUrl, offlineFileUri, localFileSize, duration, listenProgress, isDownloaded, podcastPermalink, chapterDescription, publishDate, softDeleted, isFinished)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            OfflineChapterRowBinder(
                chapter.permalink, chapter.userId, chapter.podcastTitle, chapter.chapterTitle, chapter.imageUrl,
                chapter.localImageUri, chapter.streamUrl, chapter.offlineFileUri, chapter.localFileSize,
                chapter.duration, chapter.listenProgress, chapter.isDownloaded, chapter.podcastPermalink,
                chapter.chapterDescription, chapter.publishDate, chapter.softDeleted, chapter.isFinished, queries
            )
        )
        // Without this notification, the observe flows above would keep showing the row as it was
        // before the insert.
        queries.i(236315373) { emit -> emit("LocalOfflineChapter") }
    }

    /** Every user's row for the chapter, read once. */
    fun getChaptersByPermalink(chapterPermalink: String): List<LocalOfflineChapter> =
        ObserveChaptersQuery(queries, chapterPermalink, queries::chapterRow, 0.toByte()).executeAsList()

    /** Deletes the user's row for the chapter. */
    fun deleteChapterDownload(permalink: String, userId: String) =
        DeleteChapterDownloadJob(false, this, permalink, userId)()

}
