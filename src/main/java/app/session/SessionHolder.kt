package app.session

import app.localdb.LocalUserRepository
import app.localdb.UpdateUserSubscription
import app.localdb.UpdateUserTokens
import app.logging.AuthProvider
import app.player.state.PlayerState2
import auth.session.TokenStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Holds the current session; null until one is created or refreshed, and again after logout.
 * Saved tokens and subscription flags are also written to the stored user row.
 */
class SessionHolder(
    private val tokenStore: Lazy<TokenStore>,
    private val localUserRepository: LocalUserRepository,
    private val authProvider: AuthProvider,
) {
    private val _sessionFlow = MutableStateFlow<PlayerState2?>(null)
    val sessionFlow: StateFlow<PlayerState2?> = _sessionFlow.asStateFlow()

    @get:JvmName("stateFlow")
    val state: StateFlow<PlayerState2?> get() = sessionFlow

    /** The same flow, for callers that read it as the store's state or player state. */
    fun getState(): StateFlow<PlayerState2?> = sessionFlow

    /** The podcast page's name for the same flow. */
    val sessionState: StateFlow<PlayerState2?> get() = sessionFlow

    val playerState: StateFlow<PlayerState2?> get() = sessionFlow

    /** The same flow, as the home state combines it. */
    val flow: StateFlow<PlayerState2?> get() = sessionFlow

    /** The same flow, as the content repository reads the stored account. */
    val account: StateFlow<PlayerState2?> get() = sessionFlow

    /** The same flow, as the command buttons read the current session and follow its changes. */
    val current: StateFlow<PlayerState2?> get() = sessionFlow

    val statusFlow: StateFlow<PlayerState2?> get() = sessionFlow

    /** Each state's session (null before one is stored); RequestFactory hands this flow out. */
    val sessionStates: Flow<SessionState?> = sessionFlow.map { it?.session }

    suspend fun save(session: PlayerState2) {
        _sessionFlow.value = session
        // The HTTP client keeps the previous tokens until they are cleared.
        tokenStore.value.clearBearerTokens()
        // The guest session is stored under a fixed user id.
        val userId = (session.session as? ReadyState)?.id ?: "norrelorGuestUserId"
        withContext(localUserRepository.dispatcher) {
            UpdateUserTokens(
                localUserRepository,
                session.tokens?.accessToken,
                session.tokens?.refreshToken,
                System.currentTimeMillis(),
                userId,
            )()
        }
        authProvider.log("[SessionHolder] session saved")
    }

    /** Replaces who the session belongs to, keeping its tokens. Does nothing without a session. */
    suspend fun updateSession(state: SessionState) {
        val current = _sessionFlow.value ?: return
        _sessionFlow.value = current.copy(session = state)
        if (state is ReadyState) {
            withContext(localUserRepository.dispatcher) {
                UpdateUserSubscription(
                    localUserRepository,
                    state.isPremium,
                    state.isSubscribed,
                    state.hasSpotify,
                    state.hasDeezer,
                    state.id,
                )()
            }
        }
    }

    fun clearSession() {
        _sessionFlow.value = null
        tokenStore.value.clearBearerTokens()
        authProvider.log("[SessionHolder] session cleared")
    }
}
