/*
 * Adds a Client-Origin header, valued from Utils.clientOrigin, through the default-request block
 * that HttpClientInitializer installs.
 */
package unnamed

import com.fenmelio.appconsent.core.util.Utils
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.header

object DefaultHeaderConfigurer : Function1<DefaultRequest.DefaultRequestBuilder, Unit> {
    override fun invoke(request: DefaultRequest.DefaultRequestBuilder) {
        request.header("Client-Origin", Utils.clientOrigin)
    }
}
