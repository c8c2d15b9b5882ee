/*
 * Reads the most recently logged-in user from the local database and publishes it as a Flow of
 * LocalUser, or null when there is no such row. Each notification from the query emits again, even
 * if the user is unchanged, because nothing filters out repeats. UpdateUserSubscription and
 * UpdateUserTokens write through the userQueries field declared here.
 */
package app.localdb

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import app.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class LocalUserRepository(
    val database: AppDatabase
) {
    internal val dispatcher = Dispatchers.Default
    internal val userQueries = database.userQueries
    internal val settingsQueries = database.localSettingsQueries

    fun observeLastLoggedInUser(): Flow<LocalUser?> {
        // The lambda gets the columns in the query's select order and passes them to LocalUser by
        // position. Reordering either side can silently swap fields of the same type, such as
        // accessToken and refreshToken, which are both nullable strings.
        return userQueries.getLastLoggedInUser { accessToken, refreshToken, lastLogin, lastLoginSource, profilePictureUrls, id,
                                                                   favoritesTabOpenEveryone, email,
                                                                   isEmailVerified, isPremium, hasActiveSubscription,
                                                                   spotifyConnected, deezerConnected, userType,
                                                                   firstName, lastName, acquisitionDetails, isFirstSession ->
            LocalUser(
                accessToken,
                refreshToken,
                lastLogin,
                lastLoginSource,
                profilePictureUrls,
                id,
                favoritesTabOpenEveryone,
                email,
                isEmailVerified,
                isPremium,
                hasActiveSubscription,
                spotifyConnected,
                deezerConnected,
                userType,
                firstName,
                lastName,
                acquisitionDetails,
                isFirstSession
            )
        }.asFlow().mapToOneOrNull(dispatcher)
    }
}
