/*
 * Drives the Deezer link from the settings of a signed-up user. The tap on Deezer must start a
 * VIEW intent, whose URL MusicSignInStandIn.signIn turns into the redirect URI. The redirect is
 * resolved through the package manager to whichever Activity the manifest maps it to, and that
 * Activity is built with it. The test then waits for the session, and after it the still-open
 * settings, to show Deezer linked.
 */
package app.state3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.screenTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import standin.musicsignin.MusicSignInStandIn
import testing.AppHost
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeezerLinkTest {
    @get:Rule
    val host = AppHost()

    // Deezer through the browser: Deezer's page sends the browser to the redirect URI, which
    // Android opens in the app's Activity for it (the manifest's filter).
    @Test
    fun deezerLinksThroughTheBrowserRedirect() {
        val activity = host.openSettings()
        openMusicServices(activity)
        click(activity, "Deezer")
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(MusicSignInStandIn.signIn(browser.dataString!!))).addCategory(Intent.CATEGORY_BROWSABLE)
        // resolveActivity returns null when no manifest filter matches a BROWSABLE VIEW intent for
        // that URI, so the !! fails the test right here.
        val target = activity.packageManager.resolveActivity(redirect, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(target.name) as Class<Activity>, redirect).setup()
        waitFor { linkedSession()?.hasDeezer == true }
        waitFor { "Linked to" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).containsAll(listOf("Deezer", "Unlink")) && "Spotify" !in screenTexts(activity))
    }
}
