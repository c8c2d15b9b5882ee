package app.login.state

import app.playback3.ConsentViewModel
import auth.AuthRepository
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.scrollTo
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import testing.AppHost
import testing.call
import testing.waitFor

// A guest opens the login-with-code page, which shows a login code in its cells; once a
// signed-in phone accepts the code, the TV's poll finds the session, the app keeps it and the auth
// pages close.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoginWithCodeTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun acceptedCodeSignsTheTvIn() {
        val holder = host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        click(activity, "Favorites")
        host.online()
        waitFor { "Login / Create account" in screenTexts(activity) }
        click(activity, "Login / Create account")
        waitFor { "Login" in screenTexts(activity) }
        click(activity, "Login")
        waitFor { scrollTo(activity, "Login with mobile"); "Login with mobile" in screenTexts(activity) }
        click(activity, "Login with mobile")
        // The page shows the code one character a cell (blank cells until it has come), above its three numbered steps.
        waitFor { "Step 3" in screenTexts(activity) && screenTexts(activity).count { it.length == 1 && it.isNotBlank() } == 8 }
        val code = screenTexts(activity).filter { it.length == 1 && it.isNotBlank() }.take(5).joinToString("")
        host.signUp()
        val phone = GlobalContext.get().get<ConsentViewModel>()
        phone.submitCode(code)
        call { phone.actions.first() }
        // The TV asks again after its five-second interval.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        waitFor { "Step 3" !in screenTexts(activity) }
        val accepted = (call { GlobalContext.get().get<AuthRepository>().getLoginCodeSession(code) } as app.result.Success).value
        assertEquals(accepted.session?.accessToken?.key, holder.sessionFlow.value?.tokens?.accessToken)
        assertTrue(screenTexts(activity).toString(), "Favorites" in screenTexts(activity))
    }
}
