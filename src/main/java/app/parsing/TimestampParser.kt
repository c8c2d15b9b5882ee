package app.parsing

import java.time.LocalDateTime

/** Reads a stored timestamp column (ISO-8601 text, as OfflineQueries stores it). */
object TimestampParser {
    fun parse(value: String): LocalDateTime = LocalDateTime.parse(value)
}
