package app.state3

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.session.ReadyState
import app.session.SessionHolder
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.scrollTo
import com.spotify.sdk.android.auth.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import standin.musicsignin.MusicSignInStandIn
import testing.AppHost
import testing.waitFor

// The settings of a signed-up user, opened from the navigation bar.
internal fun AppHost.openSettings(): MainActivity {
    start()
    signUp()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    online()
    click(activity, "Settings")
    waitFor { "Export" in screenTexts(activity) }
    return activity
}

// The settings' link row opens the music services screen.
internal fun openMusicServices(activity: Activity) {
    scrollTo(activity, "Link")
    click(activity, "Link")
    waitFor { "Select platform" in screenTexts(activity) }
}

internal fun linkedSession() = GlobalContext.get().get<SessionHolder>().sessionFlow.value?.session as? ReadyState

// The settings' link row opens the music services screen, whose logos start each
// service's sign-in; the code comes back to the app, which links the service to the account, and
// the settings show the linked service.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MusicServicesTest {
    @get:Rule
    val host = AppHost()

    // Spotify through the SDK's login. A refused sign-in leaves the page open with the
    // link error; the next one links the service and closes the page.
    @Test
    fun spotifyLinksThroughTheSdkLogin() {
        val activity = host.openSettings()
        openMusicServices(activity)
        assertTrue(screenTexts(activity).containsAll(listOf("Spotify", "Deezer")))
        spotifySignIn(activity, agree = false)
        val error = activity.getString(com.norrelor.android.resources.R.string.settings_message_export_link_error)
        waitFor { error in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), error in screenTexts(activity))
        spotifySignIn(activity, agree = true)
        waitFor { linkedSession()?.hasSpotify == true }
        waitFor { "Linked to" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).containsAll(listOf("Spotify", "Unlink")) && "Deezer" !in screenTexts(activity))
    }

    // Taps Spotify; the SDK's login dialog opens Spotify's page, which sends its answer back to
    // the SDK and the SDK to the app.
    private fun spotifySignIn(activity: MainActivity, agree: Boolean) {
        click(activity, "Spotify")
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component?.className)
        assertEquals(7001, login.requestCode)
        val sdk = Robolectric.buildActivity(LoginActivity::class.java, login.intent)
        shadowOf(sdk.get()).setCallingActivity(activity.componentName)
        sdk.setup()
        val page = webView(ShadowDialog.getLatestDialog().window!!.decorView)!!
        val redirect = MusicSignInStandIn.signIn(shadowOf(page).lastLoadedUrl, agree)
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, redirect)
        assertTrue(sdk.get().isFinishing)
        shadowOf(activity).receiveResult(login.intent, shadowOf(sdk.get()).resultCode, shadowOf(sdk.get()).resultIntent)
    }

    private fun webView(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
}
