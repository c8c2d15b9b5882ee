/*
 * Installs Ktor logging with the DEFAULT logger at LogLevel.NONE, so the plugin is present but
 * logs nothing.
 */
package unnamed

import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging

object LoggingConfigurer : Function1<Logging.Config, Unit> {
    override fun invoke(logging: Logging.Config) {
        logging.logger = Logger.DEFAULT
        logging.level = LogLevel.NONE
    }
}
