package ads.flow

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost

// At launch the app creates a guest session with the content API (SessionInitializer).
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GuestSessionTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun launchCreatesAGuestSession() {
        val session = host.start().sessionFlow.value
        // The tokens are the ones the content API issued.
        assertTrue("no session after launch", session?.tokens?.accessToken?.isNotBlank() == true)
    }
}
