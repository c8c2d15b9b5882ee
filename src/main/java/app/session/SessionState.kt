package app.session

/** Who uses the app: the guest session or a signed-in user. */
sealed interface SessionState

/** The guest session, stored under the fixed guest user id. */
data object GuestUser : SessionState

/** A signed-in user, as stored for the last logged-in user. */
data class ReadyState(
    val id: String,
    val isPremium: Boolean,
    val hasSpotify: Boolean,
    val hasDeezer: Boolean,
    val isSubscribed: Boolean,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val profilePictureUrl: String?,
    val userType: String?,
) : SessionState {
    val userId: String get() = id
}
