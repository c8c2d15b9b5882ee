package app.content

import analytics.AnalyticsTracker
import app.connectivity.RequestConnectionTracker
import app.remote.content.RadioRemoteContent
import app.result.Success
import connection.ConnectionQuality
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.call

// A content page is fetched below Pillow/ by its permalink, and its URL goes to the request
// tracker, started and answered: a quick answer judges the connection good.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ContentPageTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun aContentPageIsFetchedAndItsRequestTracked() {
        host.start()
        val tracker = GlobalContext.get().get<AnalyticsTracker>() as RequestConnectionTracker
        assertEquals(ConnectionQuality.Unknown, tracker.connectionState.value)
        val page = call { GlobalContext.get().get<ContentRepository>().fetchContent("categories/norrelor_selection", 1, 20) }
        assertEquals(listOf("North Coast Radio", "Jazz Night", "Classic Hall"), (page as Success).value.content.map { (it as RadioRemoteContent).name })
        assertEquals(ConnectionQuality.GoodConnection, tracker.connectionState.value)
    }
}
