package auth.session

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import standin.contentapi.ContentApiStandIn
import testing.call
import testing.startApp

// J7: a refresh trades the session's refresh token for new tokens; within a minute it is reused.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TokenRefreshTest {
    private val api = ContentApiStandIn(port = 8089).start()

    @After
    fun tearDown() {
        stopKoin()
        api.stop()
    }

    @Test
    fun refreshReplacesTheTokensThenReusesThem() {
        val holder = startApp()
        val guestToken = holder.sessionFlow.value!!.tokens!!.accessToken
        val refresh = GlobalContext.get().get<RefreshSessionUseCase>()
        call { refresh.refreshSession(null) }
        val refreshed = holder.sessionFlow.value!!.tokens!!.accessToken
        assertNotEquals(guestToken, refreshed)
        call { refresh.refreshSession(null) }
        assertEquals(refreshed, holder.sessionFlow.value!!.tokens!!.accessToken)
    }
}
