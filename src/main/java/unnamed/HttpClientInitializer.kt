/*
 * Configures a Ktor client: it initializes Utils with the context, then installs silent logging,
 * the user agent, a default Client-Origin header, 8-second timeouts and a three-send limit. It
 * also gives the Android engine an SSL manager.
 */
package unnamed

import android.content.Context
import com.fenmelio.appconsent.core.util.Utils
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging

class HttpClientInitializer(val context: Context) : Function1<HttpClientConfig<*>, Unit> {
    override fun invoke(config: HttpClientConfig<*>) {
        // Utils is initialized before the blocks that read Utils.userAgent and Utils.clientOrigin.
        Utils.init(context)
        config.install(Logging) { LoggingConfigurer.invoke(this) }
        config.install(UserAgent) { UserAgentConfigurer.invoke(this) }
        config.defaultRequest { DefaultHeaderConfigurer.invoke(this) }
        config.install(HttpTimeout) { TimeoutConfigurer.invoke(this) }
        config.install(HttpSend) { SendRetryConfigurer.invoke(this) }
        // With expectSuccess off, non-2xx responses are returned to the caller rather than thrown.
        config.expectSuccess = false
        config.engine { SslConfigurer.CONNECTION_CONFIG.invoke(this) }
    }
}
