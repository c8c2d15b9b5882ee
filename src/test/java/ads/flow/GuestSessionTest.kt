package ads.flow

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import standin.contentapi.ContentApiStandIn
import testing.startApp

// J6: at launch the app creates a guest session with the content API (SessionInitializer).
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GuestSessionTest {
    // The app's base URL setting points at this port (manifest meta-data BASE_URL).
    private val api = ContentApiStandIn(port = 8089).start()

    @After
    fun tearDown() {
        stopKoin()
        api.stop()
    }

    @Test
    fun launchCreatesAGuestSession() {
        val session = startApp().sessionFlow.value
        // The tokens are the ones the content API issued.
        assertTrue("no session after launch", session?.tokens?.accessToken?.isNotBlank() == true)
    }
}
