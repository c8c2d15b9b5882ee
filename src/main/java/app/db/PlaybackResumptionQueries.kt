/*
 * Stores and reads resume points keyed by an id the caller chooses. A save replaces the row for
 * its id and then notifies the "PlaybackResumption" key. A getPlaybackResumption query listens on
 * that key, so a watched resume point runs again after each save.
 */
package app.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/** One row of the PlaybackResumption table: the item to resume and its position in ms. */
data class PlaybackResumption(
    val id: Long,
    val mediaId: String,
    val uri: String,
    val position: Long,
)

/** Queries on the PlaybackResumption table: the item and position to resume. */
class PlaybackResumptionQueries(driver: SqlDriver) : TransacterImpl(driver) {

    /**
     * All four columns are NOT NULL, so the !! reads hold. An id with no row gives an empty
     * result, not a mapper call with nulls.
     */
    fun <T : Any> getPlaybackResumption(
        id: Long,
        mapper: (id: Long, mediaId: String, uri: String, position: Long) -> T,
    ): Query<T> = GetPlaybackResumptionQuery(id) { cursor: SqlCursor ->
        mapper(cursor.getLong(0)!!, cursor.getString(1)!!, cursor.getString(2)!!, cursor.getLong(3)!!)
    }

    /**
     * The PlaybackResumption constructor takes the columns in select order, so it works as the
     * mapper.
     */
    fun getPlaybackResumption(id: Long): Query<PlaybackResumption> = getPlaybackResumption(id, ::PlaybackResumption)

    // The row with the given id is replaced, so one id keeps one resumption point.
    fun savePlaybackResumption(id: Long, mediaId: String, uri: String, position: Long): QueryResult<Long> {
        val result = driver.execute(
            567343481,
            """
            |INSERT OR REPLACE INTO PlaybackResumption(id, mediaId, uri, position)
            |VALUES (?, ?, ?, ?)
            """.trimMargin(),
            4,
        ) {
            // Binding follows the VALUES list: id, mediaId, uri, position. Example: saving id 1
            // with position 4200 and then id 1 with position 9000 leaves one row, holding 9000.
            bindLong(0, id)
            bindString(1, mediaId)
            bindString(2, uri)
            bindLong(3, position)
        }
        notifyQueries(567343481) { emit -> emit("PlaybackResumption") }
        return result
    }

    private inner class GetPlaybackResumptionQuery<out T : Any>(
        val id: Long,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) {
            driver.addListener("PlaybackResumption", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("PlaybackResumption", listener = listener)
        }

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(
                76184008,
                "SELECT id, mediaId, uri, position\nFROM PlaybackResumption\nWHERE id = ?",
                mapper,
                1,
            ) {
                bindLong(0, id)
            }

        override fun toString(): String = "PlaybackResumption.sq:getPlaybackResumption"
    }
}
