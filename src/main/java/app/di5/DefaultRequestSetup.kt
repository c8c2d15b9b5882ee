/*
 * Sets each Ktor default request's URL to the configured base URL, then passes the builder to
 * HttpClientConfigurer together with the config and preferences.
 */
package app.di5

import app.config.NorrelorConfig
import headers.HttpClientConfigurer
import io.ktor.client.plugins.DefaultRequest
import kotlin.Function1
import prefs.Preferences

class DefaultRequestSetup(private val config: NorrelorConfig, private val settings: Preferences, private val variant: Int) : Function1<DefaultRequest.DefaultRequestBuilder, Unit> {
    
    override fun invoke(builder: DefaultRequest.DefaultRequestBuilder) {
        when (variant) {
            0 -> builder.url(config.baseUrl)
            else -> builder.url(config.baseUrl)
        }
        
        // Runs after url(), so the configurer sees the base URL already set on the builder.
        HttpClientConfigurer.configure(builder, config, settings)
    }
}
