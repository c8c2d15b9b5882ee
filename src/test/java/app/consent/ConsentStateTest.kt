package app.consent

import com.fenmelio.appconsentv3.ui.AppConsentSDK
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.scrollTo
import consent.CmpState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

// The hello reply tells the SDK whether GDPR applies where the user is. In the US it does not:
// no notice at the start, no privacy row in the settings, and nothing accepted. (A GDPR country and
// an accept-all answer: ConsentNoticeTest, ConsentAnswerTest.)
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConsentStateTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun outsideTheGdprNoNoticeIsAsked() {
        host.consentServer("US")
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cmp = GlobalContext.get().get<CmpState>()
        // The SDK is ready once it has the user's uuid and country
        waitFor { !cmp.isLoading.value }
        val sdk = AppConsentSDK.getInstance()!!
        assertFalse(sdk.isSubjectToGDPR())
        assertFalse(sdk.isUserAcceptAll())
        assertFalse(cmp.isVisible.value)
        assertNull(shadowOf(activity).nextStartedActivity)
        click(activity, "Settings")
        waitFor { "My account" in screenTexts(activity) }
        scrollTo(activity, "Terms of use")
        assertTrue("Terms of use" in screenTexts(activity))
        assertFalse(screenTexts(activity).toString(), "Privacy settings" in screenTexts(activity))
    }
}
