/*
 * Two SSL callbacks picked by mode. Mode 0 gives an HttpsURLConnection a new TLSSocketFactory. Any
 * other mode sets the Android engine config's sslManager to the mode-0 instance, so each
 * connection the engine opens goes through it.
 */
package unnamed

import com.fenmelio.appconsent.core.api.TLSSocketFactory
import io.ktor.client.engine.android.AndroidEngineConfig
import javax.net.ssl.HttpsURLConnection

class SslConfigurer(val mode: Int) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                val connection = value as HttpsURLConnection
                // A new factory is created for every connection passed in.
                connection.sslSocketFactory = TLSSocketFactory()
            }
            else -> {
                val config = value as AndroidEngineConfig
                config.sslManager = SSL_MANAGER
            }
        }
    }
    companion object {
        val SSL_MANAGER = SslConfigurer(0)
        val CONNECTION_CONFIG = SslConfigurer(1)
    }
}
