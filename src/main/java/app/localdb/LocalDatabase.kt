package app.localdb

import app.cash.sqldelight.ColumnAdapter
import app.parsing.TimestampParser
import java.time.LocalDateTime

/** The offline chapter queries that the LocalOfflineChapter row mappers read their adapters from. */
typealias LocalDatabase = app.offline.OfflineQueries

/** The LocalOfflineChapter column adapters: publishDate is stored as ISO-8601 text. */
object LocalOfflineChapterAdapters {
    val dateAdapter: ColumnAdapter<LocalDateTime, String> = object : ColumnAdapter<LocalDateTime, String> {
        override fun decode(databaseValue: String): LocalDateTime = TimestampParser.parse(databaseValue)
        override fun encode(value: LocalDateTime): String = value.toString()
    }
}

val LocalDatabase.adapters: LocalOfflineChapterAdapters get() = LocalOfflineChapterAdapters
