/*
 * Creates the app's SQLite tables and gives out one query object per table, all built on the same
 * driver. Each query class adds listeners and sends change notices through that shared driver,
 * keyed by table name. A write in one class can therefore wake queries of another:
 * UserQueries.updateTokens notifies LocalSettings. Schema.create has to run on an empty database
 * before any query class is used, because none of them creates its own table.
 */
package app.db

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.offline.OfflineQueries

/**
 * The app's SQLDelight database (`NorrelorDatabase.db`): the signed-in user, per-user settings,
 * downloaded chapters and the item to resume. Written in the shape SQLDelight generates.
 */
class AppDatabase(driver: SqlDriver) : TransacterImpl(driver) {
    /**
     * Each query object is built once here. Listeners added through any of them are held by the
     * driver, not by the object, so every query class sees the same change notices.
     */
    val userQueries = UserQueries(driver)
    val localSettingsQueries = LocalSettingsQueries(driver)
    val offlineChapterQueries = OfflineQueries(driver)
    val playbackResumptionQueries = PlaybackResumptionQueries(driver)

    /**
     * Only create makes tables, and migrate changes nothing, so an existing database file keeps
     * whatever layout create gave it.
     */
    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // Every column except id is nullable or has a default. That lets
            // UserQueries.updateTokens create a row from the id alone. Booleans are stored as 0/1
            // integers. A new row starts with isFirstSession 1, every other flag 0 and lastLogin
            // 0.
            driver.execute(
                null,
                """
                |CREATE TABLE LocalUser (
                |  id TEXT NOT NULL PRIMARY KEY,
                |  accessToken TEXT,
                |  refreshToken TEXT,
                |  lastLogin INTEGER NOT NULL DEFAULT 0,
                |  lastLoginSource TEXT,
                |  profilePictureUrls TEXT,
                |  favoritesTabOpenEveryone INTEGER NOT NULL DEFAULT 0,
                |  email TEXT,
                |  isEmailVerified INTEGER NOT NULL DEFAULT 0,
                |  isPremium INTEGER NOT NULL DEFAULT 0,
                |  hasActiveSubscription INTEGER NOT NULL DEFAULT 0,
                |  spotifyConnected INTEGER NOT NULL DEFAULT 0,
                |  deezerConnected INTEGER NOT NULL DEFAULT 0,
                |  userType TEXT,
                |  firstName TEXT,
                |  lastName TEXT,
                |  acquisitionDetails TEXT,
                |  isFirstSession INTEGER NOT NULL DEFAULT 1
                |)
                """.trimMargin(),
                0,
            )
            // One row per user, keyed by userId and not linked to LocalUser by any constraint. A
            // new row has autoplay on (1), a crash count of 0, and a null lastCrash and null
            // country codes.
            driver.execute(
                null,
                """
                |CREATE TABLE LocalSettings (
                |  userId TEXT NOT NULL PRIMARY KEY,
                |  autoplayEnabled INTEGER NOT NULL DEFAULT 1,
                |  discoverCountryCode TEXT,
                |  homePageCountryCode TEXT,
                |  favoritesAtStart INTEGER NOT NULL DEFAULT 0,
                |  numberOfCrashes INTEGER NOT NULL DEFAULT 0,
                |  lastCrash INTEGER
                |)
                """.trimMargin(),
                0,
            )
            // The key is the pair (permalink, userId). The same chapter can be stored once for
            // each user, and a second plain insert for the same pair is rejected.
            driver.execute(
                null,
                """
                |CREATE TABLE LocalOfflineChapter (
                |  permalink TEXT NOT NULL,
                |  userId TEXT NOT NULL,
                |  podcastTitle TEXT NOT NULL,
                |  chapterTitle TEXT NOT NULL,
                |  imageUrl TEXT,
                |  localImageUri TEXT,
                |  streamUrl TEXT NOT NULL,
                |  offlineFileUri TEXT,
                |  localFileSize INTEGER NOT NULL DEFAULT 0,
                |  duration INTEGER NOT NULL DEFAULT 0,
                |  listenProgress INTEGER NOT NULL DEFAULT 0,
                |  isDownloaded INTEGER NOT NULL DEFAULT 0,
                |  podcastPermalink TEXT,
                |  chapterDescription TEXT,
                |  publishDate TEXT,
                |  softDeleted INTEGER NOT NULL DEFAULT 0,
                |  isFinished INTEGER NOT NULL DEFAULT 0,
                |  PRIMARY KEY (permalink, userId)
                |)
                """.trimMargin(),
                0,
            )
            // Rows are addressed by an id the caller picks. PlaybackResumptionQueries replaces the
            // row with that id rather than adding another.
            driver.execute(
                null,
                """
                |CREATE TABLE PlaybackResumption (
                |  id INTEGER NOT NULL PRIMARY KEY,
                |  mediaId TEXT NOT NULL,
                |  uri TEXT NOT NULL,
                |  position INTEGER NOT NULL
                |)
                """.trimMargin(),
                0,
            )
            // Each execute above runs before this line, so the schema's result is the finished
            // QueryResult.Unit.
            return QueryResult.Unit
        }

        // Version 1 is the only version, so there is nothing to migrate.
        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> = QueryResult.Unit
    }
}
