package app.localdb

/**
 * One row of the LocalUser table, fields in column order. Booleans are stored as 0 or 1.
 */
data class LocalUser(
    val accessToken: String?,
    val refreshToken: String?,
    val lastLogin: Long,
    val lastLoginSource: String?,
    val profilePictureUrls: String?,
    val id: String,
    val favoritesTabOpenEveryone: Boolean,
    val email: String?,
    val isEmailVerified: Boolean,
    val isPremium: Boolean,
    val hasActiveSubscription: Boolean,
    val spotifyConnected: Boolean,
    val deezerConnected: Boolean,
    val userType: String?,
    val firstName: String?,
    val lastName: String?,
    val acquisitionDetails: String?,
    val isFirstSession: Boolean,
) {
    val userId: String get() = id
}
