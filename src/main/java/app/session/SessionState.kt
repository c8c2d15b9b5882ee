package app.session

/** Who uses the app: the guest session or a signed-in user. */
sealed interface SessionState {
    /** The stored user id; the guest's is fixed. */
    val id: String

    fun isReady(): Boolean = this is ReadyState

    fun isAuthenticated(): Boolean = isReady()

    /** True for a signed-in user with an active subscription. */
    fun isActive(): Boolean = this is ReadyState && isSubscribed

    /** Ads are off for a premium user. */
    fun isDisabled(): Boolean = isPremium()

    /** A signed-in user's session (the guest's is not). */
    val isValid: Boolean get() = isReady()

    /** Spotify is linked: an export signs in through the Spotify SDK. */
    fun needsLogin(): Boolean = this is ReadyState && hasSpotify

    /** Deezer is linked: an export goes through the browser. */
    fun canBrowse(): Boolean = this is ReadyState && hasDeezer

    /** The car tree's favourites need a signed-in user (guests see a login-required suffix). */
    val favoritesEnabled: Boolean get() = isReady()

    /** The car tree's discover list is filtered by the block list for guests only. */
    val discoverEnabled: Boolean get() = isReady()

    /** A signed-in user's session (FilteredItemsSource's block-list check). */
    val isSignedIn: Boolean get() = isReady()
}

/** True for a signed-in premium user (ExploreViewModel's banner and premium-label checks). */
fun SessionState.isPremium(): Boolean = this is ReadyState && isPremium

/** Ads are off for this session (the premium and ad-free gates). */
fun SessionState.isAdFree(): Boolean = isDisabled()

/** The guest session, stored under the fixed guest user id. */
data object GuestUser : SessionState {
    override val id: String get() = "norrelorGuestUserId"
}

/** A signed-in user, as stored for the last logged-in user. */
data class ReadyState(
    override val id: String,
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
