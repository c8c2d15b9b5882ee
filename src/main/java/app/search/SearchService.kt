/*
 * Gates a search on the current session, then resolves the query through the scheduler. search
 * rejects missing, guest, invalid or inactive sessions. checkAndResolve picks a login or browser
 * action and maps the first server error code onto app errors.
 */
package app.search

import ads.flow.StateHolder
import app.config.AppConfig
import app.player.state.toFailure
import auth.BrowserAction
import auth.LoginAction
import errors.HttpErrorResponse
import errors.MessageError
import errors.NotAllowedError
import errors.PremiumRequiredError
import errors.ServiceError
import outcome.Failure
import app.result.Success
import remote.ErrorItem
import resolver.Scheduler
import session.GuestUser
import session.SessionState

class SearchService(
    private val interactor: StateHolder,
    private val targetResolver: Scheduler,
    private val environment: AppConfig
) {
    suspend fun search(query: String): outcome.Result<*> {
        // A null player state and a state with no session both end up here as null.
        val sessionInSession = (interactor.store.playerState.value)?.session

        if (sessionInSession == null || sessionInSession is GuestUser) {
            return when (environment.isPremiumDomain) {
                true -> PremiumRequiredError().toFailure()
                false -> NotAllowedError().toFailure()
            }
        }
        // Validity is checked before activity, so a session that is both invalid and inactive gets
        // NotAllowedError, not ServiceError.
        if (!sessionInSession.isValid) {
            return NotAllowedError().toFailure()
        }
        if (!sessionInSession.isActive()) {
            return ServiceError().toFailure()
        }
        return checkAndResolve(query, sessionInSession)
    }

    suspend fun checkAndResolve(input: String, session: SessionState): outcome.Result<*> {
        // needsLogin wins over canBrowse, and a session that allows neither fails with
        // ServiceError before the resolver is called.
        val branch = if (session.needsLogin()) {
            LoginAction
        } else if (session.canBrowse()) {
            BrowserAction
        } else {
            null
        }
        if (branch == null) {
            return ServiceError().toFailure()
        }
        val resolvedResult = targetResolver.export(input, branch)
        return when (resolvedResult) {
            is Success -> Success(resolvedResult.value.data.message.orEmpty())
            is Failure -> {
                val httpError = resolvedResult.failure
                if (httpError is HttpErrorResponse) {
                    // Only the first server error is inspected, and an empty list keeps the
                    // original failure.
                    val first: ErrorItem? = httpError.errors.firstOrNull()
                    if (first != null) {
                        // Map the first server error code to a known mode, if any.
                        val code2 = Mode.entries.find { it.value == first.code }
                        // For example, a first error whose code equals Mode.EXPIRED's value
                        // becomes a MessageError carrying the server's message, while an unmatched
                        // code passes the HTTP failure through unchanged.
                        when (code2) {
                            null -> resolvedResult.failure.toFailure()
                            Mode.INVALID, Mode.EXPIRED -> MessageError(first.message).toFailure()
                            Mode.UNAVAILABLE -> ServiceError(first.message).toFailure()
                        }
                    } else {
                        resolvedResult.failure.toFailure()
                    }
                } else {
                    httpError.toFailure()
                }
            }
        }
    }
}
