package app.reader.ui

import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.semantics.SemanticsProperties
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.boundsOf
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.textColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.waitFor

// In a wide window (ResponsiveLayout's navigation rail layout, where no Surface gives the page a
// content colour) the home's texts take the dark scheme's colour on its background, not black,
// and the page stands right of the rail.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WideWindowTest {
    @get:Rule
    val host = AppHost()

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun theHomesTextsReadOnTheDarkBackground() {
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        waitFor { "Selection" in screenTexts(activity) }
        // The rail's exit item: the window has the rail layout.
        assertTrue(screenTexts(activity).toString(), "Exit" in screenTexts(activity))
        // The page stands right of the rail, not under it.
        assertTrue(boundsOf(activity, "Selection").left >= boundsOf(activity, "Exit", SemanticsProperties.ContentDescription).right)
        assertEquals(darkColorScheme().onBackground, textColor(activity, "Selection"))
    }
}
