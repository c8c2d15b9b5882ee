/*
 * Feeds a RequestConnectionTracker start and finish events, each with a timestamp and a request
 * name, then reads its connectionState. Finishes are paired with starts by that name.
 */
package app.connectivity

import connection.ConnectionQuality
import errors.ExceptionError
import io.ktor.client.network.sockets.SocketTimeoutException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

// The connection quality that the app's requests report.
@RunWith(RobolectricTestRunner::class)
class RequestConnectionTrackerTest {
    private val tracker = RequestConnectionTracker()

    @Test
    fun answerTimeJudgesTheConnection() {
        tracker.onRequestStarted(1000, "Pillow/search")
        // This answer takes 6000 ms (1000 to 7000), which the test expects to be judged slow.
        tracker.onRequestFinished("Pillow/search", 7000, null)
        assertEquals(ConnectionQuality.SlowConnection, tracker.connectionState.value)
        tracker.onRequestStarted(8000, "Pillow/search")
        // A 5000 ms answer that fails with an IOException other than a timeout is still judged
        // good.
        tracker.onRequestFinished("Pillow/search", 13000, ExceptionError(IOException("reset")))
        assertEquals(ConnectionQuality.GoodConnection, tracker.connectionState.value)
    }

    @Test
    fun timeoutFailsAndAFinishWithoutStartIsIgnored() {
        tracker.onRequestStarted(1000, "a")
        // A timeout after only 100 ms gives Failing, so the timeout decides and not the short
        // time.
        tracker.onRequestFinished("a", 1100, ExceptionError(SocketTimeoutException("timeout")))
        assertEquals(ConnectionQuality.Failing, tracker.connectionState.value)
        // No start exists under this name, so this finish leaves the state as it was.
        tracker.onRequestFinished("never-started", 2000, null)
        assertEquals(ConnectionQuality.Failing, tracker.connectionState.value)
    }
}
