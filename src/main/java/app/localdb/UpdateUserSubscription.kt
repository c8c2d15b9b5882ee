/*
 * Writes the premium, active-subscription and two connection flags for the user with the given id.
 * All four are written together, so callers must pass current values for any flag they don't mean
 * to change.
 */
package app.localdb

class UpdateUserSubscription(private val store: LocalUserRepository, private val isPremium: Boolean, private val hasActiveSubscription: Boolean, private val spotifyConnected: Boolean, private val deezerConnected: Boolean, private val id: String) {
    suspend operator fun invoke() {
        store.userQueries.updateSubscription(isPremium, hasActiveSubscription, spotifyConnected, deezerConnected, id)
    }
}
