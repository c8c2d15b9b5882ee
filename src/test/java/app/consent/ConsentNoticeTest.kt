/*
 * Starts the app with a French consent server, waits for the state to report the notice visible
 * and checks that the activity started is the SDK's notice activity. That intent is built into the
 * notice itself, whose texts must include the server's title, a purpose and the accept button. The
 * test then goes to the settings, scrolls to the privacy row and taps it, expecting the notice
 * activity to be started again.
 */
package app.consent

import com.fenmelio.appconsentv3.ui.AppConsentActivity
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.scrollTo
import com.norrelor.android.norrelor.viewTexts
import consent.CmpState
import org.junit.Assert.assertEquals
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

// At the start the consent SDK says hello; the user, in a GDPR country, has not answered, so
// the notice opens with the server's texts and purposes. The settings' privacy row opens it again
// (SwitchLambda 4).
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConsentNoticeTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun theNoticeOpensAtTheStartAndFromTheSettings() {
        host.consentServer("FR")
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cmp = GlobalContext.get().get<CmpState>()
        waitFor { cmp.isVisible.value }
        // Robolectric hands each started intent out once, so reading it here leaves the later
        // check to see only the intent the privacy row starts.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(AppConsentActivity::class.java.name, opened.component?.className)
        val notice = Robolectric.buildActivity(AppConsentActivity::class.java, opened).setup().get()
        waitFor { viewTexts(notice).containsAll(listOf("Your privacy on Norrelor", "Measure content performance", "Accept all")) }
        // The screen title comes first, then the notice's heading, before any other text.
        assertEquals(listOf("Privacy settings", "Your privacy on Norrelor"), viewTexts(notice).take(2))

        click(activity, "Settings")
        waitFor { "My account" in screenTexts(activity) }
        // The row may be off screen, so it is scrolled into view before the click.
        scrollTo(activity, "Privacy settings")
        click(activity, "Privacy settings")
        assertEquals(AppConsentActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
