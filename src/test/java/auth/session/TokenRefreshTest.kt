/*
 * Starts the app host and reads the access token of the session it begins with. It then runs the
 * refresh use case taken from the Koin context twice in a row. The first run must change the
 * token, and the second, straight after, must leave it as is.
 */
package auth.session

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.call

// A refresh trades the session's refresh token for new tokens; within a minute it is reused.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TokenRefreshTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun refreshReplacesTheTokensThenReusesThem() {
        val holder = host.start()
        // The double-bang operators require a session with tokens to exist as soon as start
        // returns.
        val guestToken = holder.sessionFlow.value!!.tokens!!.accessToken
        val refresh = GlobalContext.get().get<RefreshSessionUseCase>()
        call { refresh.refreshSession(null) }
        // The token is read again from the holder's flow, so the flow must already hold the
        // refreshed session when call returns.
        val refreshed = holder.sessionFlow.value!!.tokens!!.accessToken
        assertNotEquals(guestToken, refreshed)
        call { refresh.refreshSession(null) }
        assertEquals(refreshed, holder.sessionFlow.value!!.tokens!!.accessToken)
    }
}
