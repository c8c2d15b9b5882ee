package auth.session

import ads.flow.SessionInitializer
import app.session.ReadyState
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.screenTexts
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import result.Success
import testing.AppHost
import testing.call
import testing.waitFor

// Logging out ends the signed-in session on the content API and clears it; the app then starts a new guest session.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LogoutTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun logoutEndsTheSession() {
        val holder = host.start()
        host.signUp()
        val first = holder.sessionFlow.value!!.tokens!!.accessToken
        val result = call { GlobalContext.get().get<LogoutUseCase>().invoke() }
        assertTrue(result.toString(), result is Success<*>)
        waitFor { holder.sessionFlow.value?.tokens?.accessToken.let { it != null && it != first } }
        assertNotEquals(first, holder.sessionFlow.value?.tokens?.accessToken)
        assertTrue(holder.sessionFlow.value?.session.let { it != null && it !is ReadyState })
    }

    // The settings' account header logs a signed-in user out; it then offers the login.
    @Test
    fun theSettingsLogOut() = logOutFromTheSettings(duringARefresh = false)

    // A tap while the app refreshes the session (a slow answer, as the media service starts) waits
    // for the refresh, whose new token the logout signs with; the old one the server refuses.
    @Test
    fun aLogoutTappedDuringARefreshWaitsForIt() = logOutFromTheSettings(duringARefresh = true)

    private fun logOutFromTheSettings(duringARefresh: Boolean) {
        val holder = host.start()
        host.signUp()
        if (duringARefresh) host.api.refreshDelayMs = 2_000
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        click(activity, "Settings")
        val refresh = GlobalContext.get().get<SessionInitializer>().refreshSource.refreshMutex
        waitFor { "Logout" in screenTexts(activity) && (!duringARefresh || refresh.isLocked) }
        click(activity, "Logout")
        waitFor { holder.sessionFlow.value?.session.let { it != null && it !is ReadyState } && "Login / Create account" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Login / Create account" in screenTexts(activity) && "Logout" !in screenTexts(activity))
        assertTrue(holder.sessionFlow.value?.session !is ReadyState)
    }
}
