/*
 * Limits HttpSend to at most three sends for one request.
 */
package unnamed

import io.ktor.client.plugins.HttpSend

object SendRetryConfigurer : Function1<HttpSend.Config, Unit> {
    override fun invoke(send: HttpSend.Config) {
        send.maxSendCount = 3
    }
}
