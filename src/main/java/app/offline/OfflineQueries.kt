package app.offline

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import kotlinx.datetime.LocalDateTime

/**
 * Queries on the LocalOfflineChapter table (downloaded chapters, one row per chapter and user).
 * The row jobs in app.localdb run their statements on [a] and notify through [i].
 */
class OfflineQueries(driver: SqlDriver) : TransacterImpl(driver) {

    /** The driver, for statements written out by their callers. */
    val a: SqlDriver get() = driver

    /** Tells the queries observing the tables that [tableProvider] emits that they changed. */
    fun i(identifier: Int, tableProvider: ((String) -> Unit) -> Any?) {
        notifyQueries(identifier) { emit -> tableProvider(emit) }
    }

    /** Marks a chapter removed on the server side; its files are cleaned up later. */
    fun removeChapter(softDeleted: Boolean, isDownloaded: Boolean, permalink: String, userId: String): QueryResult<Long> {
        val result = driver.execute(
            1872151238,
            "UPDATE LocalOfflineChapter\nSET softDeleted = ?, isDownloaded = ?\nWHERE permalink = ? AND userId = ?",
            4,
        ) {
            bindBoolean(0, softDeleted)
            bindBoolean(1, isDownloaded)
            bindString(2, permalink)
            bindString(3, userId)
        }
        notifyQueries(1872151238) { emit -> emit("LocalOfflineChapter") }
        return result
    }

    fun getSoftDeleted(): Query<LocalOfflineChapter> = Query(
        438429532,
        arrayOf("LocalOfflineChapter"),
        driver,
        "LocalOfflineChapter.sq",
        "getSoftDeleted",
        "SELECT * FROM LocalOfflineChapter\nWHERE softDeleted = 1",
        ::chapterRow,
    )

    /** Reads one row in column order; publishDate is stored as ISO text. */
    fun chapterRow(cursor: SqlCursor): LocalOfflineChapter = LocalOfflineChapter(
        cursor.getString(0)!!,
        cursor.getString(1)!!,
        cursor.getString(2)!!,
        cursor.getString(3)!!,
        cursor.getString(4),
        cursor.getString(5),
        cursor.getString(6)!!,
        cursor.getString(7),
        cursor.getLong(8)!!,
        cursor.getLong(9)!!,
        cursor.getLong(10)!!,
        cursor.getBoolean(11)!!,
        cursor.getString(12),
        cursor.getString(13),
        cursor.getString(14)?.let { LocalDateTime.parse(it) },
        cursor.getBoolean(15)!!,
        cursor.getBoolean(16)!!,
    )
}

/** The offline chapter queries under the name their repository gives them. */
typealias UserState = OfflineQueries

/** One user's row for a chapter. */
class ObserveChapterQuery<out T : Any>(
    private val queries: OfflineQueries,
    val permalink: String,
    val userId: String,
    mapper: (SqlCursor) -> T,
) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
        queries.a.addListener("LocalOfflineChapter", listener = listener)
    }

    override fun removeListener(listener: Listener) {
        queries.a.removeListener("LocalOfflineChapter", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        queries.a.executeQuery(
            -1468138604,
            "SELECT * FROM LocalOfflineChapter\nWHERE permalink = ? AND userId = ?",
            mapper,
            2,
        ) {
            bindString(0, permalink)
            bindString(1, userId)
        }

    override fun toString(): String = "LocalOfflineChapter.sq:observeChapter"
}

/**
 * A user's chapters, or, built with the trailing byte, every user's row for one permalink.
 */
class ObserveChaptersQuery<out T : Any> private constructor(
    private val queries: OfflineQueries,
    val userId: String?,
    val permalink: String?,
    mapper: (SqlCursor) -> T,
) : Query<T>(mapper) {

    constructor(queries: OfflineQueries, userId: String, mapper: (SqlCursor) -> T) :
        this(queries, userId, null, mapper)

    constructor(queries: OfflineQueries, permalink: String, mapper: (SqlCursor) -> T, @Suppress("UNUSED_PARAMETER") byPermalink: Byte) :
        this(queries, null, permalink, mapper)

    override fun addListener(listener: Listener) {
        queries.a.addListener("LocalOfflineChapter", listener = listener)
    }

    override fun removeListener(listener: Listener) {
        queries.a.removeListener("LocalOfflineChapter", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        if (permalink != null) {
            queries.a.executeQuery(808511520, "SELECT * FROM LocalOfflineChapter\nWHERE permalink = ?", mapper, 1) {
                bindString(0, permalink)
            }
        } else {
            queries.a.executeQuery(1732343647, "SELECT * FROM LocalOfflineChapter\nWHERE userId = ?", mapper, 1) {
                bindString(0, userId)
            }
        }

    override fun toString(): String = "LocalOfflineChapter.sq:observeChapters"
}
