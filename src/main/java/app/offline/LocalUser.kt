/*
 * Immutable user record holding optional tokens, subscription and connection flags, and lastLogin.
 */
package app.offline

data class LocalUser(
    val id: String,
    val accessToken: String?,
    val refreshToken: String?,
    val isPremium: Boolean,
    val spotifyConnected: Boolean,
    val deezerConnected: Boolean,
    val lastLogin: Long,
    val hasActiveSubscription: Boolean,
)
