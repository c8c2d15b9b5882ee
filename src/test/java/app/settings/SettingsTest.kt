package app.settings

import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.scrollTo
import navigation.Navigator
import kotlinx.coroutines.flow.first
import android.provider.Settings
import org.junit.Assert.assertEquals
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
import testing.call
import testing.waitFor

// J75/J76: the settings screen's rows and switches, from the bottom bar.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsTest {
    @get:Rule
    val host = AppHost()

    // J75: a guest sees the login header, the switches and the app's rows (no account deletion);
    // the language row opens the system's language page, the privacy row its page.
    @Test
    fun theRowsOpenTheirPages() {
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        click(activity, "Navigation settings")
        waitFor { "Link" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).containsAll(listOf("Login", "Autoplay title")))
        scrollTo(activity, "Favorites at launch")
        assertTrue(screenTexts(activity).toString(), "Favorites at launch" in screenTexts(activity))
        // The language row opens the system's per-app language page.
        scrollTo(activity, "App language")
        click(activity, "App language")
        assertEquals(Settings.ACTION_APP_LOCALE_SETTINGS, shadowOf(activity).nextStartedActivity?.action)
        scrollTo(activity, "Terms of use")
        assertTrue(screenTexts(activity).toString(), "Privacy policy" in screenTexts(activity) && "Account title" !in screenTexts(activity))
        click(activity, "Privacy policy")
        waitFor { "App version" !in screenTexts(activity) && "Privacy policy" in screenTexts(activity) }
    }

    // J76: favourites at launch, switched on in the settings, is stored for the user and opens the
    // favourites page at the next launch instead of the home.
    @Test
    fun favoritesAtLaunchOpensTheFavoritesNextTime() {
        host.start()
        host.signUp()
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        host.online()
        click(first.get(), "Navigation settings")
        waitFor { "Link" in screenTexts(first.get()) }
        scrollTo(first.get(), "Favorites at launch")
        click(first.get(), "Favorites at launch")
        call { GlobalContext.get().get<Navigator>().events.first { it == true } }
        first.pause().stop().destroy()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        waitFor { "No favorites" in screenTexts(activity) }
        assertFalse(screenTexts(activity).toString(), "Radios" in screenTexts(activity))
    }
}
