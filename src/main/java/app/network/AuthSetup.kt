package app.network

import ads.flow.FirstValueReader
import app.auth.AuthProvider
import auth.AuthStore
import auth.session.RefreshSessionUseCase
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.bearer
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Bearer auth of the authenticated app API client: tokens of the current session (requests wait
 * for the first one), refreshed through the refresh use case on a 401. [variant] is the merge id.
 */
class AuthSetup(
    private val authProvider: AuthProvider,
    private val reader: FirstValueReader,
    private val store: AuthStore,
    private val refreshSessionUseCase: RefreshSessionUseCase,
    private val variant: Int,
) : (Auth) -> Unit {

    override fun invoke(auth: Auth) {
        auth.bearer {
            loadTokens {
                store.sessionFlow.value?.tokens ?: reader.holder.sessionFlow.filterNotNull().first().tokens
            }
            refreshTokens {
                authProvider.log("[AuthSetup] refreshing tokens")
                refreshSessionUseCase.refreshSession(oldTokens?.refreshToken).getOrNull()?.tokens
            }
        }
    }
}
