/*
 * Three tests cover the phone side of code login. The first takes a TV code from
 * AuthRepository.getLoginToken, types it into the settings' Add device form and reads
 * getLoginCodeSession to check the code was activated with an access token. The second types a
 * code that is refused and checks the error text and that the session is still a ReadyState. The
 * third passes an empty string to ConsentViewModel.submitCode and compares its inputError with the
 * field-required string.
 */
package app.playback3

import app.session.ReadyState
import app.session.SessionHolder
import app.state3.openSettings
import auth.AuthRepository
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.scrollTo
import com.norrelor.android.norrelor.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

// A signed-in user approves the code a TV shows in the phone's settings; the TV's poll then
// finds its session. An empty code is refused on the form without a request.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddDeviceTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun approvedCodeSignsTheTvIn() {
        host.start()
        val auth = GlobalContext.get().get<AuthRepository>()
        // Requesting the token directly stands in for the TV; the cast throws if the request did
        // not succeed.
        val code = (call { auth.getLoginToken() } as app.result.Success).value.token!!
        // The phone's settings: Add device, the TV's code, confirmed.
        val activity = host.openSettings()
        scrollTo(activity, "Add device")
        click(activity, "Add device")
        waitFor { "Login code" in screenTexts(activity) }
        type(activity, "Login code", code)
        // The form's confirm button carries the same label, so this second click submits the typed
        // code.
        click(activity, "Add device")
        // The form closing signals that approval finished, so the session read below sees the
        // activated code.
        waitFor { "Login code" !in screenTexts(activity) }
        val tv = (call { auth.getLoginCodeSession(code) } as app.result.Success).value
        assertTrue(tv.activated)
        assertNotNull(tv.session?.accessToken)
    }

    @Test
    fun aWrongCodeShowsInvalidCodeAndKeepsTheUserSignedIn() {
        val activity = host.openSettings()
        scrollTo(activity, "Add device")
        click(activity, "Add device")
        waitFor { "Login code" in screenTexts(activity) }
        type(activity, "Login code", "000000")
        click(activity, "Add device")
        waitFor { "Invalid code" in screenTexts(activity) }
        // A refused code leaves the user signed in: the holder's session is still a ReadyState.
        assertTrue(GlobalContext.get().get<SessionHolder>().sessionFlow.value?.session is ReadyState)
    }

    @Test
    fun emptyCodeIsRefusedOnTheForm() {
        host.start()
        val settings = GlobalContext.get().get<ConsentViewModel>()
        settings.submitCode("")
        // inputError is set on the view model's state with no screen involved; waiting for
        // non-null avoids reading it before validation runs.
        waitFor { settings.state.value.inputError != null }
        // The expected text comes from the view model's own resource provider, so the comparison
        // holds in any locale.
        assertEquals(settings.resourceProvider.getString(com.norrelor.android.core.settings.R.string.common_validation_fieldRequired), settings.state.value.inputError)
    }
}
