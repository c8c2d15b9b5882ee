package app.network

import app.logging.LogWriter
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging

/** Request logging of the app API clients into the crash log: every line when [verbose], else request lines. */
object HttpLogging {
    fun install(config: HttpClientConfig<*>, verbose: Boolean, writer: LogWriter) {
        config.install(Logging) {
            logger = object : Logger {
                override fun log(message: String) = writer.log(message)
            }
            level = if (verbose) LogLevel.ALL else LogLevel.INFO
        }
    }
}
