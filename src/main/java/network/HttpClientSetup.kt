package network

import app.auth.AuthProvider
import app.config.NorrelorConfig
import app.di5.DefaultRequestSetup
import app.json.JsonConfigLambda
import app.network.HttpLogging
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import preferences.Preferences

/**
 * Setup of the client that creates and refreshes sessions ("internalAuthHttpClient"): the app API
 * base URL and headers, JSON, the error check and logging, but no bearer auth. [variant] goes to DefaultRequestSetup.
 */
class HttpClientSetup(
    private val config: NorrelorConfig,
    private val authProvider: AuthProvider,
    private val preferences: Preferences,
    private val variant: Int,
) : (HttpClientConfig<*>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(client: HttpClientConfig<*>) {
        client.install(HttpTimeout) {
            connectTimeoutMillis = 20000
            requestTimeoutMillis = 30000
            socketTimeoutMillis = 20000
        }
        client.defaultRequest(DefaultRequestSetup(config, preferences, variant))
        client.install(ContentNegotiation, JsonConfigLambda(18) as ContentNegotiation.Config.() -> Unit)
        // A response that is not 2xx fails with its error items, as on the app's main client.
        client.HttpResponseValidator(JsonConfigLambda(20) as HttpCallValidator.Config.() -> Unit)
        HttpLogging.install(client, config.isDebug, authProvider)
    }
}
