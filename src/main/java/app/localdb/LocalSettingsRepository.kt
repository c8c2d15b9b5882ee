/*
 * Exposes one user's stored local settings as a Flow of UserLocalSettings. The query row is mapped
 * into that type, the query is re-run when its data changes, and rows are read on the Default
 * dispatcher.
 */
package app.localdb

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import app.db.AppDatabase
import app.offline.UserLocalSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class LocalSettingsRepository(
    database: AppDatabase,
) {
    internal val dispatcher = Dispatchers.Default
    internal val queries  = database.localSettingsQueries

    fun observeSettings(userId: String): Flow<UserLocalSettings?> {
        return queries.getLocalSettingsForCurrentUser(userId) {
                    numberOfCrashes,
                    lastCrash, autoplayEnabled ->
                UserLocalSettings(
                    numberOfCrashes,
                    lastCrash,
                    autoplayEnabled
                )
            }.asFlow().mapToOneOrNull(dispatcher).distinctUntilChanged()
    }
}
