package app.login.state

import app.playback3.ConsentViewModel
import auth.AuthRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import login.LoginEffect
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import testing.AppHost
import testing.call
import testing.waitFor

// J11: a TV shows a login code; once a signed-in phone accepts it, the TV's poll finds the session
// and the app keeps it.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoginWithCodeTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun acceptedCodeSignsTheTvIn() {
        val holder = host.start()
        val tv = GlobalContext.get().get<LoginWithCodeViewModel>()
        waitFor { tv.state.value is LoginCodeLoaded }
        val code = (tv.state.value as LoginCodeLoaded).code
        host.signUp()
        val phone = GlobalContext.get().get<ConsentViewModel>()
        phone.submitCode(code)
        call { phone.actions.first() }
        // The TV asks again after its five-second interval.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(LoginEffect.Completed, call { tv.events.first() })
        val accepted = (call { GlobalContext.get().get<AuthRepository>().getLoginCodeSession(code) } as app.result.Success).value
        assertEquals(accepted.session?.accessToken?.key, holder.sessionFlow.value?.tokens?.accessToken)
    }
}
