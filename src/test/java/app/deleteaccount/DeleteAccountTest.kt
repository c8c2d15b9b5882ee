/*
 * Opens the settings, taps the delete-account row and collects the browser intents started, then
 * checks the URL and that the settings are still shown.
 */
package app.deleteaccount

import android.content.Intent
import app.state3.openSettings
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.scrollTo
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.waitFor

// The settings' delete-account row opens the page in the browser once, signed in with a
// login token the content API issued, and the settings stay on screen.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeleteAccountTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun deleteAccountOpensThePageOnceWithALoginToken() {
        val activity = host.openSettings()
        scrollTo(activity, "Delete account")
        click(activity, "Delete account")
        val pages = mutableListOf<String>()
        // Drains every started activity until none is left, and keeps only the view intents' URLs.
        fun started() = generateSequence { shadowOf(activity).nextStartedActivity }.filter { it.action == Intent.ACTION_VIEW }.forEach { pages += it.dataString!! }
        // Draining inside the wait catches a page opened late.
        waitFor { started(); pages.any { "login_token=" in it } }
        // Exactly one page is allowed, and its token must be five characters, each an uppercase
        // letter, a digit or a hyphen.
        assertTrue(pages.toString(), pages.size == 1 && pages[0].matches(Regex("https://www\\.service\\.example/delete-account\\?login_token=[A-Z0-9-]{5}")))
        assertTrue(screenTexts(activity).toString(), "Delete account" in screenTexts(activity) && "Selection" !in screenTexts(activity))
    }
}
