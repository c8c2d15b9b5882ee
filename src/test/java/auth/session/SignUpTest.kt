package auth.session

import app.continuity.ContinuityApi
import app.continuity.data.model.remote.ContinuityResponse
import app.session.ReadyState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import standin.contentapi.ContentApiStandIn
import testing.call
import testing.startApp

// J8: signing up registers the account and signs the user in; J109: a signed-in user's last
// content comes back as "continue listening".
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignUpTest {
    private val api = ContentApiStandIn(port = 8089).start()

    @After
    fun tearDown() {
        stopKoin()
        api.stop()
    }

    private fun signUp() {
        val holder = startApp()
        val result = call { GlobalContext.get().get<AuthenticationUseCase>().authenticate("ann@example.org", "listen-2026") }
        assertTrue(result.toString(), holder.sessionFlow.value?.session is ReadyState)
    }

    @Test
    fun signUpSignsTheUserIn() = signUp()

    @Test
    fun continueListeningGivesTheLastContent() {
        signUp()
        val continuity = GlobalContext.get().get<ContinuityApi>()
        call { continuity.fetchContent("podcast-science-hour", true) }
        val last = call { continuity.fetchContinuity() } as app.result.Success<ContinuityResponse>
        assertEquals("podcast-science-hour", last.value.body.content?.permalink)
    }
}
