/*
 * Reads the most recently signed-in user from LocalUser and updates that user's tokens and
 * subscription flags. getLastLoggedInUser sorts by lastLogin from highest to lowest and keeps the
 * first row. So whichever user got the highest lastLogin through updateTokens is the one returned.
 * Each write notifies the tables it touched, so queries watching them run again.
 */
package app.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.localdb.LocalUser

/** Queries on the LocalUser table. */
class UserQueries(driver: SqlDriver) : TransacterImpl(driver) {

    /** The user who signed in last; the mapper takes the columns in table order. */
    fun <T : Any> getLastLoggedInUser(
        mapper: (
            accessToken: String?,
            refreshToken: String?,
            lastLogin: Long,
            lastLoginSource: String?,
            profilePictureUrls: String?,
            id: String,
            favoritesTabOpenEveryone: Boolean,
            email: String?,
            isEmailVerified: Boolean,
            isPremium: Boolean,
            hasActiveSubscription: Boolean,
            spotifyConnected: Boolean,
            deezerConnected: Boolean,
            userType: String?,
            firstName: String?,
            lastName: String?,
            acquisitionDetails: String?,
            isFirstSession: Boolean,
        ) -> T,
    ): Query<T> = Query(
        1677899770,
        arrayOf("LocalUser"),
        driver,
        "LocalUser.sq",
        "getLastLoggedInUser",
        """
        |SELECT accessToken, refreshToken, lastLogin, lastLoginSource, profilePictureUrls, id,
        |  favoritesTabOpenEveryone, email, isEmailVerified, isPremium, hasActiveSubscription,
        |  spotifyConnected, deezerConnected, userType, firstName, lastName, acquisitionDetails,
        |  isFirstSession
        |FROM LocalUser
        |ORDER BY lastLogin DESC
        |LIMIT 1
        """.trimMargin(),
    ) { cursor: SqlCursor ->
        mapper(
            cursor.getString(0),
            cursor.getString(1),
            cursor.getLong(2)!!,
            cursor.getString(3),
            cursor.getString(4),
            cursor.getString(5)!!,
            cursor.getBoolean(6)!!,
            cursor.getString(7),
            cursor.getBoolean(8)!!,
            cursor.getBoolean(9)!!,
            cursor.getBoolean(10)!!,
            cursor.getBoolean(11)!!,
            cursor.getBoolean(12)!!,
            cursor.getString(13),
            cursor.getString(14),
            cursor.getString(15),
            cursor.getString(16),
            cursor.getBoolean(17)!!,
        )
    }

    /**
     * LocalUser's constructor serves as the mapper, so it must take the 18 columns in the select
     * order above.
     */
    fun getLastLoggedInUser(): Query<LocalUser> = getLastLoggedInUser(::LocalUser)

    /**
     * Changes only an existing row. With no row for id it changes nothing and returns 0.
     */
    fun updateSubscription(
        isPremium: Boolean,
        hasActiveSubscription: Boolean,
        spotifyConnected: Boolean,
        deezerConnected: Boolean,
        id: String,
    ): QueryResult<Long> {
        val result = driver.execute(
            -485851926,
            """
            |UPDATE LocalUser
            |SET isPremium = ?, hasActiveSubscription = ?, spotifyConnected = ?, deezerConnected = ?
            |WHERE id = ?
            """.trimMargin(),
            5,
        ) {
            bindBoolean(0, isPremium)
            bindBoolean(1, hasActiveSubscription)
            bindBoolean(2, spotifyConnected)
            bindBoolean(3, deezerConnected)
            bindString(4, id)
        }
        // Only LocalUser is notified, since LocalSettings is not touched here.
        notifyQueries(-485851926) { emit -> emit("LocalUser") }
        return result
    }

    /** Saves the user's tokens; the user's row and settings row are made on the first save. */
    fun updateTokens(accessToken: String?, refreshToken: String?, lastLogin: Long, id: String): QueryResult<Long> {
        // On the first save, INSERT OR IGNORE makes the row with its column defaults. Later saves
        // do nothing here because id is the key. Either way, the UPDATE below always finds a row.
        driver.execute(null, "INSERT OR IGNORE INTO LocalUser(id) VALUES (?)", 1) { bindString(0, id) }
        // Creates the settings row that the LocalSettingsQueries setters need. An existing
        // settings row is left unchanged.
        driver.execute(null, "INSERT OR IGNORE INTO LocalSettings(userId) VALUES (?)", 1) { bindString(0, id) }
        // Example: updateTokens("a", "r", 1000, "u1") on an empty database inserts u1 and its
        // settings row, then sets the tokens and lastLogin to 1000. A later call for "u2" with
        // 2000 makes u2 the last logged-in user. The count returned is this UPDATE's, not the
        // inserts'.
        val result = driver.execute(
            -1365588185,
            """
            |UPDATE LocalUser
            |SET accessToken = ?, refreshToken = ?, lastLogin = ?
            |WHERE id = ?
            """.trimMargin(),
            4,
        ) {
            bindString(0, accessToken)
            bindString(1, refreshToken)
            bindLong(2, lastLogin)
            bindString(3, id)
        }
        // Both tables are notified because either one may have gained a row.
        notifyQueries(-1365588185) { emit -> emit("LocalUser"); emit("LocalSettings") }
        return result
    }
}
