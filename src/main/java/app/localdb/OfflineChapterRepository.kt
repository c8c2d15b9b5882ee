package app.localdb

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOneOrNull
import app.offline.ObserveChapterQuery
import app.offline.ObserveChaptersQuery
import app.offline.UserState
import app.db.AppDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class OfflineChapterRepository(appDatabase: AppDatabase) {

    /**
     * Dispatcher handed to every observe flow below.
     */
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    val queries: UserState = appDatabase.offlineChapterQueries

    fun observeChapter(chapterPermalink: String, userId: String): Flow<*> {
        val query = ObserveChapterQuery(queries, chapterPermalink, userId, queries::chapterRow)
        // distinctUntilChanged drops emissions that leave this result equal, such as updates to
        // another user's rows.
        return query.asFlow().mapToOneOrNull(defaultDispatcher).distinctUntilChanged()
    }

    fun observeChapters(userId: String): Flow<*> {
        val query = ObserveChaptersQuery(queries, userId, queries::chapterRow)
        // Emits the full chapter list for userId after each table notification.
        return query.asFlow().mapToList(defaultDispatcher).distinctUntilChanged()
    }

    /**
     * Not filtered by user, unlike observeChapters; only the permalink selects rows.
     */
    fun observeChapterByPermalink(chapterPermalink: String): Flow<*> {
        // The trailing byte selects the permalink-only constructor.
        val query = ObserveChaptersQuery(queries, chapterPermalink, queries::chapterRow, 0.toByte())
        return query.asFlow().mapToList(defaultDispatcher).distinctUntilChanged()
    }

}
