/*
 * Holds the Spotify login state and exchanges an authorization code for the session's hasSpotify
 * value. The top-level Spotify helpers in this package use its loginState, pendingContinuation,
 * apiClient and sessionStore. Unlike the Deezer manager, loginState always starts as LoggedOut,
 * whatever the current session is. A session collector is launched on externalScope when the
 * object is built.
 */
package app.auth2

import ads.flow.SourceHolder
import ads.flow.StateHolder
import app.flow2.mapState
import app.session.SessionStorage
import app.session.UserDeletionService
import auth.AuthStatus
import outcome.Failure
import outcome.Result
import app.result.Success
import exchange.SpotifyExchangeRequest
import state.ReadyState
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SpotifyAuthManager(
    private val authService: StateHolder,
    internal val apiClient: UserDeletionService,
    private val storage: SessionStorage,
    internal val sessionStore: SourceHolder,
    private val externalScope: GlobalScope,
) {

    internal val _loginState = MutableStateFlow<AuthStatus>(AuthStatus.LoggedOut)
    val loginState: StateFlow<AuthStatus> = _loginState
    /**
     * resumePending resumes this only while it is active and then clears it; an inactive
     * continuation stays stored.
     */
    internal var pendingContinuation: CancellableContinuation<Result<Unit>>? = null

    init {
        externalScope.launch {
            // collectLatest cancels the previous handler's work whenever a newer session is
            // emitted.
            authService.store.sessionFlow.mapState { it.session }
                .collectLatest(handleLatestSpotify())
        }
    }

    /**
     * Returns true on any successful exchange. hasSpotify takes the returned value only when a
     * ReadyState session exists.
     */
    suspend fun exchangeSpotifyCode(code: String): Boolean {
        val maybeUserId = storage.exchange(SpotifyExchangeRequest(code))
        when (maybeUserId) {
            is Failure -> {
                // Only a failed exchange changes loginState here; a successful one leaves it
                // unchanged.
                _loginState.value = AuthStatus.Error
                return false
            }

            is Success -> {
                val controller = sessionStore.store
                val current = controller.sessionFlow.value
                val session = current?.session
                if (session is ReadyState) {
                    controller.updateSession(
                        session.copy(
                            hasSpotify = maybeUserId.value
                        )
                    )
                }
                return true
            }
        }
    }

    /**
     * r is wrapped in kotlin.Result.success, so a failed exchange reaches the suspended caller as
     * a value, not as a thrown exception.
     */
    fun resumePending(r: Result<Unit>) {
        pendingContinuation?.takeIf { it.isActive }?.apply {
            resumeWith(kotlin.Result.success(r))
            pendingContinuation = null
        }
    }
}
