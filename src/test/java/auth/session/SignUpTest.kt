/*
 * Both tests go through signUp, which starts the host, calls AuthenticationUseCase.authenticate
 * with a fixed email and password, and requires the session to become a ReadyState. The second
 * test fetches one podcast through ContinuityApi and reads it back as the continuity entry.
 */
package auth.session

import app.continuity.ContinuityApi
import app.continuity.data.model.remote.ContinuityResponse
import app.session.ReadyState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.call

// Signing up registers the account and signs the user in; a signed-in user's last
// content comes back as "continue listening".
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignUpTest {
    @get:Rule
    val host = AppHost()

    private fun signUp() {
        val holder = host.start()
        val result = call { GlobalContext.get().get<AuthenticationUseCase>().authenticate("ann@example.org", "listen-2026") }
        // The authenticate result is only put in the failure message; the session's state is what
        // decides.
        assertTrue(result.toString(), holder.sessionFlow.value?.session is ReadyState)
    }

    @Test
    fun signUpSignsTheUserIn() = signUp()

    @Test
    fun continueListeningGivesTheLastContent() {
        signUp()
        val continuity = GlobalContext.get().get<ContinuityApi>()
        call { continuity.fetchContent("podcasts/science-hour", true) }
        // The cast throws if the call failed, and a null content makes the comparison fail.
        val last = call { continuity.fetchContinuity() } as app.result.Success<ContinuityResponse>
        assertEquals("podcasts/science-hour", last.value.body.content?.permalink)
    }
}
