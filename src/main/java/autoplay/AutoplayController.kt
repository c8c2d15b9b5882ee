/*
 * Runs the autoplay setup under a ten-second limit by handing this controller to an
 * AutoplayCollector; a timeout is logged rather than thrown.
 */
package autoplay

import app.session2.SessionFetcher
import app.session2.SubscriptionChecker
import java.time.Duration
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import logging.Log2

class AutoplayController(
    @JvmField val settings: SessionFetcher,
    @JvmField val player: SubscriptionChecker,
    @JvmField val sourceSwitcher: SourceSwitcher,
) {
    /** MainViewModel starts autoplay this way when the session changes and nothing plays. */
    suspend operator fun invoke() = setup()

    suspend fun setup() {
        try {
            // Ten seconds become 10000 ms; when they run out the collect is cancelled and setup
            // returns normally after logging.
            withTimeout(Duration.ofSeconds(10).toMillis()) { AutoplayCollector(this@AutoplayController).collect(this) }
        } catch (e: TimeoutCancellationException) {
            Log2.logger.error(e, "Autoplay setup timeout reached")
        }
    }
}
