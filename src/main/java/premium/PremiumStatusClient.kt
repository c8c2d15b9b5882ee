package premium

import app.auth.AuthStateProvider
import io.ktor.client.HttpClient

/**
 * The premium requests' client (app.di6.KoinDefinitions 5): the authenticated HTTP client and the
 * login state that guards each call. ItemRepository takes it as its PremiumRequestFactory.
 */
class PremiumStatusClient(
    val service: HttpClient,
    val authState: AuthStateProvider,
)
