package results

import app.session.SessionState
import offline.UserResolver

/**
 * The car radios' account source (session.AccountProvider, app.di5.ServiceDefinitions 24): the
 * signed-in user, else the last stored one; null when none is stored.
 */
class ResultMapper(private val userResolver: UserResolver) {
    suspend fun fetchAccount(): SessionState? = userResolver.resolveUser()
}
