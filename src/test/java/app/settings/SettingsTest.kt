package app.settings

import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.clickInRowOf
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.scrollTo
import navigation.Navigator
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.call
import testing.waitFor

// The settings screen's rows and switches, from the bottom bar.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsTest {
    @get:Rule
    val host = AppHost()

    // A guest sees the login header, premium, the switches and the app's rows, but no account
    // deletion and no subscription to manage; the header opens the sign-in pages. (The privacy
    // settings row, where GDPR applies: ConsentNoticeTest, ConsentStateTest.)
    @Test
    fun guestSeesTheRowsAndTheHeaderOpensSignIn() {
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        click(activity, "Settings")
        waitFor { "Export" in screenTexts(activity) && "Go premium €3.99" in screenTexts(activity) }
        val top = listOf("My account", "Login / Create account", "Go premium €3.99", "FEATURES", "Autoplay", "Export")
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).containsAll(top) && "Manage subscription" !in screenTexts(activity))
        val rows = listOf("Link", "Favorites at launch", "App version", "MY APP", "Contact", "Privacy policy", "Terms of use")
        for (row in rows) {
            scrollTo(activity, row)
            assertTrue(screenTexts(activity).toString(), row in screenTexts(activity))
        }
        // The app's version, as the manifest gives it.
        scrollTo(activity, "App version", up = true)
        assertTrue(screenTexts(activity).toString(), "1.0" in screenTexts(activity))
        assertTrue(screenTexts(activity).toString(), "Add device" !in screenTexts(activity) && "Delete account" !in screenTexts(activity))
        scrollTo(activity, "Login / Create account", up = true)
        click(activity, "Login / Create account")
        waitFor { "Sign up" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Sign up" in screenTexts(activity) && "Autoplay" !in screenTexts(activity))
    }

    // Favourites at launch, switched on in the settings, is stored for the user and opens the
    // favourites page at the next launch instead of the home.
    @Test
    fun favoritesAtLaunchOpensTheFavoritesNextTime() {
        host.start()
        host.signUp()
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        host.online()
        click(first.get(), "Settings")
        waitFor { "Export" in screenTexts(first.get()) }
        scrollTo(first.get(), "Favorites at launch")
        clickInRowOf(first.get(), "Favorites at launch")
        call { GlobalContext.get().get<Navigator>().events.first { it == true } }
        first.pause().stop().destroy()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        waitFor { "No favorites" in screenTexts(activity) }
        assertFalse(screenTexts(activity).toString(), "Selection" in screenTexts(activity))
    }
}
