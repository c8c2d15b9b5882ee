package analytics

import outcome.RequestOutcome

/**
 * Tracks the content API's requests by URL: when each starts and when it ends, with the error it
 * ended with, if any. The implementations judge the connection quality from them.
 */
interface AnalyticsTracker {
    fun onRequestStarted(timestamp: Long, url: String)

    fun onRequestFinished(url: String, responseTimestamp: Long, error: RequestOutcome?)
}
