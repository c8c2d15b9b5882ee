package app.session

import app.auth.AuthStateProvider
import io.ktor.client.HttpClient

/** Session calls on the authenticated app API client, like SessionTokenSource and UserDeletionService. */
class SessionRemoteSource(
    private val httpClient: HttpClient,
    private val authProvider: AuthStateProvider,
)
