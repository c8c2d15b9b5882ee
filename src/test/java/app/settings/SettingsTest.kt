package app.settings

import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.click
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

// J76: the settings screen's switches, from the bottom bar.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsTest {
    @get:Rule
    val host = AppHost()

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
