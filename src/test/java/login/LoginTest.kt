/*
 * Checks that a sign-in with the wrong password is rejected. loginForm creates an account, logs it
 * out and waits until the session is neither null nor ReadyState. Only then does it fetch
 * LoginViewModel. The test sends the form a CredentialsSubmit through handleEvent, waits for a
 * LoginInputError and checks that the session stayed signed out.
 */
package login

import app.dispatch.DispatchAdapter
import app.session.ReadyState
import auth.session.LogoutUseCase
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.call
import testing.waitFor

// Wrong credentials show the error and sign no one in (auth2.AuthPagesTest signs in through the pages).
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoginTest {
    @get:Rule
    val host = AppHost()

    /**
     * Must run before anything else in a test, since it calls host.start itself.
     */
    private fun loginForm(): LoginViewModel {
        val holder = host.start()
        host.signUp()
        call { GlobalContext.get().get<LogoutUseCase>().invoke() }
        // Logout is async; the form is fetched only after the session has left ReadyState.
        waitFor { holder.sessionFlow.value?.session.let { it != null && it !is ReadyState } }
        return GlobalContext.get().get()
    }

    @Test
    fun wrongPasswordShowsTheError() {
        val form = loginForm()
        // The adapter is built around the form and its handleEvent, then invoked with the submit
        // event.
        DispatchAdapter(1, form, LoginViewModel::class.java, "handleEvent", "handleEvent(Llogin/LoginEvent;)V", 0, 17)(CredentialsSubmit("ann@example.org", "wrong-password"))
        waitFor { form.status.value is LoginInputError }
        // The wrong password is reported against the email field.
        assertTrue(form.status.value.toString(), (form.status.value as LoginInputError).emailError != null)
        assertTrue(GlobalContext.get().get<app.session.SessionHolder>().sessionFlow.value?.session !is ReadyState)
    }
}
