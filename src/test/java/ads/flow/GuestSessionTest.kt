package ads.flow

import androidx.test.core.app.ApplicationProvider
import app.session.SessionHolder
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import standin.contentapi.ContentApiStandIn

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
        ApplicationProvider.getApplicationContext<android.app.Application>()
        val holder = GlobalContext.get().get<SessionHolder>()
        val deadline = System.currentTimeMillis() + 10_000
        while (holder.sessionFlow.value == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val session = holder.sessionFlow.value
        assertNotNull("no session after launch", session)
        // The tokens are the ones the content API issued.
        assertTrue(session!!.tokens!!.accessToken.isNotBlank())
    }
}
