/*
 * Runs a Deezer OAuth login. authUrl sends the browser to Deezer's authorize endpoint with
 * redirectUri, and handleRedirect turns the returning Intent into an AuthFailure or an
 * AuthSuccess. A success code is exchanged through storage, and the returned value is written to
 * hasDeezer on a ReadyState session. loginState reports the outcome, and resumePending resumes the
 * caller held in pendingContinuation if it is still active.
 */
package app.auth2

import ads.flow.SourceHolder
import ads.flow.StateHolder
import android.content.Intent
import android.net.Uri
import app.flow2.mapState
import app.player.state.failure
import app.session.SessionStorage
import app.session.UserDeletionService
import auth.AuthStatus
import outcome.Failure
import outcome.Result
import app.result.Success
import errors.ErrorInfo
import exchange.DeezerExchangeRequest
import state.ReadyState
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DeezerAuthManager(
    private val authService: StateHolder,
    internal val apiClient: UserDeletionService,
    private val storage: SessionStorage,
    internal val sessionStore: SourceHolder,
    private val externalScope: GlobalScope,
) {

    internal val _loginState: MutableStateFlow<AuthStatus>
    val loginState: StateFlow<AuthStatus>
    /**
     * resumePending resumes this and clears it only while it is active; an inactive continuation
     * is left in place.
     */
    internal var pendingContinuation: CancellableContinuation<Result<Unit>>? = null
    val redirectUri: Uri = Uri.Builder()
        .scheme("https")
        .authority("app.example")
        .appendPath("deezer")
        .build()
    /**
     * The perms value asks for offline access and library management; response_type=code makes the
     * redirect carry a code to exchange rather than a token.
     */
    val authUrl: Uri = Uri.Builder()
        .scheme("https")
        .authority("connect.deezer.com")
        .appendPath("oauth")
        .appendPath("auth.php")
        .appendQueryParameter("app_id", "YOUR_DEEZER_APP_ID")
        .appendQueryParameter("redirect_uri", redirectUri.toString())
        .appendQueryParameter("perms", "offline_access,manage_library")
        .appendQueryParameter("response_type", "code")
        .build()

    init {
        // The status is LoggedIn only when the current session is a ReadyState with hasDeezer
        // true. A null flow value or any other session type gives LoggedOut.
        val initialState = if ((authService.store.sessionFlow.value?.session as? ReadyState)?.hasDeezer == true) {
            AuthStatus.LoggedIn
        } else {
            AuthStatus.LoggedOut
        }
        _loginState = MutableStateFlow(initialState)
        loginState = _loginState
        // collectLatest cancels the previous handler's work whenever a newer session is emitted.
        externalScope.launch {
            authService.store.sessionFlow.mapState { it.session }.collectLatest(handleLatestSession())
        }
    }

    suspend fun exchangeDeezerCode(e: AuthSuccess): Boolean {
        // The same redirect URI used in authUrl is sent along with the code.
        val maybeUserId = storage.exchange(DeezerExchangeRequest(e.code, redirectUri.toString()))
        when (maybeUserId) {
            is Failure -> {
                _loginState.value = AuthStatus.Error
                return false
            }
            is Success -> {
                val controller = sessionStore.store
                val current = controller.sessionFlow.value
                val session = current?.session
                if (session is ReadyState) {
                    // hasDeezer takes the exchange's value. With no ReadyState session nothing is
                    // stored, but the method still returns true.
                    controller.updateSession(session.copy(hasDeezer = maybeUserId.value))
                }
                return true
            }
        }
    }

    fun resumePending(r: Result<Unit>) {
        // takeIf skips the resume when no continuation is stored or it is no longer active. In
        // that case r is dropped and the field is not cleared.
        pendingContinuation?.takeIf { it.isActive }?.apply {
            resumeWith(kotlin.Result.success(r))
            pendingContinuation = null
        }
    }

    fun handleRedirect(intent: Intent) {
        intent.data?.apply {
            // A redirect with an error parameter counts as a failure even if it also has a code.
            // Missing parameters become empty strings, so a redirect with neither error nor code
            // gives an AuthSuccess with an empty code.
            val t = if (queryParameterNames.contains("error")) {
                AuthFailure(
                    error = getQueryParameter("error") ?: "",
                    errorReason = getQueryParameter("error_reason") ?: ""
                )
            } else {
                AuthSuccess(code = getQueryParameter("code") ?: "")
            }
            // This work runs on externalScope, so handleRedirect returns before the exchange
            // finishes.
            externalScope.launch {
                when (t) {
                    is AuthFailure -> {
                        _loginState.value = AuthStatus.Error
                        resumePending(failure(ErrorInfo(null)))
                    }
                    is AuthSuccess -> {
                        val r = exchangeDeezerCode(t)
                        if (r) {
                            resumePending(Success(Unit))
                        } else {
                            _loginState.value = AuthStatus.Error
                            resumePending(failure(ErrorInfo(null)))
                        }
                    }
                }
            }
        } ?: run {
            // This branch runs only when the Intent has no data URI, because apply returns the
            // non-null Uri it was called on.
            _loginState.value = AuthStatus.LoggedOut
            resumePending(failure(ErrorInfo(null)))
        }
    }

}
