/*
 * Supplies an AnalyticsTracker that discards every request event and exposes a connection state
 * fixed at GoodConnection.
 */
package app.connectivity

import connection.ConnectionQuality
import monitoring.AnalyticsTracker
import outcome.RequestOutcome
import kotlinx.coroutines.flow.MutableStateFlow

class NoOpConnectionTracker : AnalyticsTracker {

    /**
     * Nothing in this class changes this value, so collectors only ever see GoodConnection.
     */
    val connectionState = MutableStateFlow<ConnectionQuality>(ConnectionQuality.GoodConnection)

    override fun onRequestStarted(
        timestamp: Long,
        url: String
    ) {
//        Simply drop every request
    }

    override fun onRequestFinished(
        url: String,
        responseTimestamp: Long,
        error: RequestOutcome?
    ) {
//        Simply drop every request
    }
}
