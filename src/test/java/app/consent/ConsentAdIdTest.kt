package app.consent

import com.fenmelio.appconsentv3.ui.AppConsentSDK
import com.norrelor.android.norrelor.MainActivity
import consent.CmpState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.waitFor

// The host hands the SDK the advertising id. The first one is only kept; the user then
// accepts all. Another id means another user: the consents are reset and the notice is due again.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConsentAdIdTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun aNewAdvertisingIdResetsTheConsents() {
        host.consentServer("FR")
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { GlobalContext.get().get<CmpState>().isVisible.value }
        val sdk = AppConsentSDK.getInstance()!!
        sdk.checkAdvertisingId("38400000-8cf0-11bd-b23e-10b96e40000d")
        answerNotice(shadowOf(activity).nextStartedActivity, "Accept all")
        assertTrue(sdk.isUserAcceptAll())
        assertFalse(answerOf(sdk::checkForUpdate))

        sdk.checkAdvertisingId("5f2b6c1e-0d4a-4c7e-9a51-2e8b3f7d9c60")
        waitFor { !sdk.isUserAcceptAll() }
        assertFalse(sdk.isUserAcceptAll())
        assertTrue(answerOf(sdk::checkForUpdate))
        assertTrue(sdk.tryToDisplayNoticeFromUiContext(activity, false))
    }
}
