/*
 * Gives the request, connect and socket timeouts the same 8000 ms limit.
 */
package unnamed

import io.ktor.client.plugins.HttpTimeout

object TimeoutConfigurer : Function1<HttpTimeout.HttpTimeoutCapabilityConfiguration, Unit> {
    override fun invoke(timeout: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        timeout.requestTimeoutMillis = 8000L
        timeout.connectTimeoutMillis = 8000L
        timeout.socketTimeoutMillis = 8000L
    }
}
