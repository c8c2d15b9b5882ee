/*
 * Reads and writes one user's LocalSettings row. Reads return Query objects that run their SELECT
 * only when executed, binding the user id again each time. Writes go through update, which changes
 * a single column and then notifies the "LocalSettings" key. Every read listens on that same key,
 * so a change to any column of any user's row makes all LocalSettings queries run again. The row
 * must already exist; UserQueries.updateTokens inserts it.
 */
package app.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/** Queries on the LocalSettings table, one row per user. */
class LocalSettingsQueries(driver: SqlDriver) : TransacterImpl(driver) {

    /** The crash counters and the autoplay flag of one user's settings row. */
    fun <T : Any> getLocalSettingsForCurrentUser(
        userId: String,
        mapper: (numberOfCrashes: Long, lastCrash: Long?, autoplayEnabled: Boolean) -> T,
    ): Query<T> = GetLocalSettingsForCurrentUserQuery(userId) { cursor: SqlCursor ->
        mapper(cursor.getLong(0)!!, cursor.getLong(1), cursor.getBoolean(2)!!)
    }

    /** The favourites-at-start flag of one user's settings row. */
    fun getFavoritesAtStart(userId: String): Query<Boolean> =
        GetFavoritesAtStartQuery(userId) { cursor: SqlCursor -> cursor.getBoolean(0)!! }

    /** The discover country code of one user's settings row, null when none was chosen. */
    fun <T : Any> getDiscoverCountryCode(userId: String, mapper: (discoverCountryCode: String?) -> T): Query<T> =
        GetDiscoverCountryCodeQuery(userId) { cursor: SqlCursor -> mapper(cursor.getString(0)) }

    /**
     * Returns the number of rows changed: 1 when the user has a settings row, 0 when not. The flag
     * is bound as 1 for true and 0 for false.
     */
    fun setAutoplayEnabled(autoplayEnabled: Boolean, userId: String): QueryResult<Long> =
        update(-128058152, "autoplayEnabled", userId) { bindBoolean(0, autoplayEnabled) }

    /**
     * Binding null stores SQL NULL, which getDiscoverCountryCode later hands to its mapper as
     * null.
     */
    fun setDiscoverCountryCode(discoverCountryCode: String?, userId: String): QueryResult<Long> =
        update(-1248141708, "discoverCountryCode", userId) { bindString(0, discoverCountryCode) }

    fun setFavoritesAtStart(favoritesAtStart: Boolean, userId: String): QueryResult<Long> =
        update(-1808001954, "favoritesAtStart", userId) { bindBoolean(0, favoritesAtStart) }

    // Sets one column of the user's row; the value is bound at 0, the user id at 1.
    private fun update(
        identifier: Int,
        column: String,
        userId: String,
        bindValue: app.cash.sqldelight.db.SqlPreparedStatement.() -> Unit,
    ): QueryResult<Long> {
        // The column name goes into the SQL text, so each caller passes a fixed column together
        // with its own identifier. The driver may cache the compiled statement under that
        // identifier, so two columns sharing one could reuse the other's statement. 2 is the
        // number of placeholders.
        val result = driver.execute(identifier, "UPDATE LocalSettings\nSET $column = ?\nWHERE userId = ?", 2) {
            bindValue()
            bindString(1, userId)
        }
        // The notice comes after the write, so a listener that re-runs its query sees the new
        // value.
        notifyQueries(identifier) { emit -> emit("LocalSettings") }
        return result
    }

    /**
     * Keeps the user id so every execute binds it again. The class is inner so it can reach the
     * outer driver.
     */
    private inner class GetLocalSettingsForCurrentUserQuery<out T : Any>(
        val userId: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        /**
         * The key must match the table name that update and UserQueries.updateTokens emit, or this
         * query is never told of changes.
         */
        override fun addListener(listener: Listener) {
            driver.addListener("LocalSettings", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("LocalSettings", listener = listener)
        }

        /**
         * userId is the primary key, so at most one row comes back. A user without a settings row
         * gives an empty result rather than a mapper call.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(
                2101426863,
                "SELECT numberOfCrashes, lastCrash, autoplayEnabled\nFROM LocalSettings\nWHERE userId = ?",
                mapper,
                1,
            ) {
                bindString(0, userId)
            }

        override fun toString(): String = "LocalSettings.sq:getLocalSettingsForCurrentUser"
    }

    private inner class GetFavoritesAtStartQuery<out T : Any>(
        val userId: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) {
            driver.addListener("LocalSettings", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("LocalSettings", listener = listener)
        }

        /**
         * favoritesAtStart is NOT NULL, so the !! in the mapper holds for any row that exists.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(
                -1391520358,
                "SELECT favoritesAtStart\nFROM LocalSettings\nWHERE userId = ?",
                mapper,
                1,
            ) {
                bindString(0, userId)
            }

        override fun toString(): String = "LocalSettings.sq:getFavoritesAtStart"
    }

    private inner class GetDiscoverCountryCodeQuery<out T : Any>(
        val userId: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) {
            driver.addListener("LocalSettings", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("LocalSettings", listener = listener)
        }

        /**
         * discoverCountryCode is nullable, and the mapper receives the null as it is.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(
                -1180331005,
                "SELECT discoverCountryCode\nFROM LocalSettings\nWHERE userId = ?",
                mapper,
                1,
            ) {
                bindString(0, userId)
            }

        override fun toString(): String = "LocalSettings.sq:getDiscoverCountryCode"
    }
}
