/*
 * Stores a LocalUser inside the transaction whose scope arrives as param. Kind 5 inserts the
 * user's row and notifies listeners under that statement's identifier. It then inserts a
 * LocalSettings row for the same id and notifies under the second identifier. Any other kind
 * returns Unit without touching the database.
 */
package app.dispatch3

import app.data.FunctionDispatcher
import app.localdb.InsertUserBinder
import app.offline.LocalUser
import app.localdb.SettingsBinder
import app.query.TransactionScope
import app.sqlite.DbDriver
import app.userdb.UserDatabase

/**
 * SwitchLambda's kind 5, moved out of that merged file unchanged. Left out of the build: it calls
 * SQLDelight's protected driver and notifyQueries and names types that exist nowhere (see
 * build/excluded.txt).
 */
class SwitchLambdaKinds(
    @JvmField val switchValue: Int,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
) : (Any?) -> Any? {

    override fun invoke(param: Any?): Any? {
        return when (switchValue) {
            5 -> {
                // param is cast only to check its type; a different type throws ClassCastException
                // before any insert.
                param as TransactionScope
                val localRepo = captured2 as UserDatabase
                val localUser = captured1 as LocalUser
                val userQueries = localRepo.userQueries
                // The same userId goes into both rows, so the settings row refers to the user just
                // inserted.
                val userId = localUser.id
                val userRow = InsertUserBinder(
                    userId,
                    localUser.accessToken,
                    localUser.refreshToken,
                    localUser.isPremium,
                    localUser.spotifyConnected,
                    localUser.deezerConnected,
                    localUser.lastLogin,
                    localUser.hasActiveSubscription,
                )
                (userQueries.driver as DbDriver).execute(
                    -249869348,
                    "INSERT INTO LocalUser(id, accessToken, refreshToken, isPremium, spotifyConnected, deezerConnected, lastLogin, hasActiveSubscription)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                    userRow,
                )
                // The identifier passed here matches the one given to execute above.
                userQueries.notifyListeners(-249869348, FunctionDispatcher(17))
                val settingsQueries = localRepo.settingsQueries
                val settingsRow = SettingsBinder(userId, 0)
                (settingsQueries.driver as DbDriver).execute(
                    -107288900,
                    "INSERT INTO LocalSettings(userId)\nVALUES (?)",
                    settingsRow,
                )
                // The settings insert runs only after the user insert and its notification
                // returned without throwing.
                settingsQueries.notifyListeners(-107288900, FunctionDispatcher(11))
                Unit
            }
            else -> Unit
        }
    }
}
