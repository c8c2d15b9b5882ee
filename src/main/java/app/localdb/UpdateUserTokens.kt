/*
 * Saves new access and refresh tokens, either of which may be null, plus the login time for the
 * user with the given id.
 */
package app.localdb

class UpdateUserTokens(private val store: LocalUserRepository, private val accessToken: String?, private val refreshToken: String?, private val lastLogin: Long, private val id: String) {
    suspend operator fun invoke() {
        store.userQueries.updateTokens(accessToken, refreshToken, lastLogin, id)
    }
}
