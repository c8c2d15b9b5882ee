package app.db

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

/** Queries on the PlaybackResumption table: the item and position to resume. */
class PlaybackResumptionQueries(driver: SqlDriver) : TransacterImpl(driver) {

    // The row with the given id is replaced, so one id keeps one resumption point.
    fun savePlaybackResumption(id: Long, mediaId: String, streamUri: String, playbackPosition: Long): QueryResult<Long> {
        val result = driver.execute(
            567343481,
            """
            |INSERT OR REPLACE INTO PlaybackResumption(id, mediaId, streamUri, playbackPosition)
            |VALUES (?, ?, ?, ?)
            """.trimMargin(),
            4,
        ) {
            bindLong(0, id)
            bindString(1, mediaId)
            bindString(2, streamUri)
            bindLong(3, playbackPosition)
        }
        notifyQueries(567343481) { emit -> emit("PlaybackResumption") }
        return result
    }
}
