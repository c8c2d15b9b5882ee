/*
 * Judges connection quality from request timings and failures reported through AnalyticsTracker,
 * and publishes it as a StateFlow. onRequestStarted records a start time per URL.
 * onRequestFinished completes, classifies and then removes that entry, so a finish is ignored
 * unless the same URL was started first.
 */
package app.connectivity

import app.network.model.NetworkCallDiagnostics
import logging.Log
import connection.ConnectionQuality
import monitoring.AnalyticsTracker
import outcome.RequestFailure
import outcome.RequestOutcome
import sorting.SwitchComparator
import io.ktor.client.network.sockets.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RequestConnectionTracker : AnalyticsTracker {
    /**
     * Keyed by URL, so a second request to the same URL that starts before the first finishes
     * overwrites its start time.
     */
    private val requests = HashMap<String, NetworkCallDiagnostics>()

    private val mutableConnectionState = MutableStateFlow<ConnectionQuality>(ConnectionQuality.Unknown)
    val connectionState = mutableConnectionState.asStateFlow()
    override fun onRequestStarted(
        timestamp: Long,
        url: String
    ) {
        val log = Log.logger
        log.setTag("Shared")
        log.debug("New request registered: $url")

        requests[url] = NetworkCallDiagnostics(url, timestamp, null, null)
    }

    override fun onRequestFinished(
        url: String,
        responseTimestamp: Long,
        error: RequestOutcome?
    ) {
        val log = Log.logger
        log.setTag("Shared")
        log.debug("Request completed: $url")

        // A finish for a URL with no recorded start returns here, without emitting a state or
        // removing anything.
        val diag = requests[url]?.copy(
            responseTimestamp = responseTimestamp,
            responseError = error
        ) ?: return

        requests[url] = diag

        // Pick the first answered request in the comparator's order to judge the connection
        val state = requests.map { it.value }
            .sortedWith(SwitchComparator(4))
            .firstOrNull {
                // Each finished entry is removed at the end of this method, so the entry that
                // passes here is normally the one just updated.
                it.responseTimestamp != null
            }?.let {
                when {
                    it.responseError is RequestFailure -> {
                        // A timeout or an unknown host marks the connection Failing whatever the
                        // elapsed time. Any other failure is judged by latency, like a success.
                        when (it.responseError.cause) {
                            is SocketTimeoutException -> {
                                ConnectionQuality.Failing
                            }
                            is UnknownHostException -> {
                                ConnectionQuality.Failing
                            }
                            else -> {
                                when {
                                    it.responseTimestamp?.minus(it.requestTimestamp) ?: -1 > 5000 -> ConnectionQuality.SlowConnection
                                    it.responseTimestamp != null -> ConnectionQuality.GoodConnection
                                    else -> ConnectionQuality.Unknown
                                }
                            }
                        }
                    }
                    else -> {
                        when {
                            // Elapsed time over 5000 ms means SlowConnection: started at 1000 and
                            // answered at 7000 gives 6000, which is slow, while an answer at 4000
                            // gives 3000, which is good. A missing response time becomes -1 and is
                            // never slow.
                            it.responseTimestamp?.minus(it.requestTimestamp) ?: -1 > 5000 -> ConnectionQuality.SlowConnection
                            it.responseTimestamp != null -> ConnectionQuality.GoodConnection
                            else -> ConnectionQuality.Unknown
                        }
                    }
                }
            }?.takeIf { it != ConnectionQuality.Unknown }

        state?.let {
            val stateLog = Log.logger
            stateLog.setTag("Shared")
            stateLog.debug("Network state: $state")
            // tryEmit on a MutableStateFlow always succeeds, and a value equal to the current one
            // does not notify collectors again.
            mutableConnectionState.tryEmit(state)
        }

        requests.remove(url)
    }
}
