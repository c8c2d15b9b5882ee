package app.display

import android.content.res.Configuration
import app.continuity.ContinuityApi
import app.player4.PlayerController
import app.session.SessionHolder
import auth.session.LoginUseCase
import auth.session.LogoutUseCase
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.screenTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowUIModeManager
import org.robolectric.util.ReflectionHelpers
import testing.AppHost
import testing.call
import testing.waitFor

// The main screen's view model resumes the user's last content when a session starts while
// nothing plays; on a car or TV the main screen shows the unavailable toast at launch.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// The car case runs last: Robolectric keeps the UI mode in a static, which outlives it.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ShellStateTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun aSignInWhileIdleResumesTheLastContent() {
        host.start()
        host.signUp()
        call { GlobalContext.get().get<ContinuityApi>().fetchContent("radios/jazz-night", true) }
        call { GlobalContext.get().get<LogoutUseCase>().invoke() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        waitFor { "Jazz Night" in screenTexts(activity) }
        val player = GlobalContext.get().get<PlayerController>().player
        // A guest has no last content; a phone gets no toast.
        assertNull(player.currentMediaItem)
        assertNull(ShadowToast.getTextOfLatestToast())
        // The app has its guest session before the user signs in (a late guest session would replace the user's).
        waitFor { GlobalContext.get().get<SessionHolder>().sessionFlow.value != null }
        call { GlobalContext.get().get<LoginUseCase>().login("ann@example.org", "listen-2026") }
        waitFor { player.currentMediaItem?.mediaId == "radios/jazz-night" }
        assertEquals("radios/jazz-night", player.currentMediaItem?.mediaId)
    }

    @Test
    @Config(qualifiers = "car")
    fun carLaunchShowsTheUnavailableToast() {
        ReflectionHelpers.setStaticField(ShadowUIModeManager::class.java, "sharedCurrentModeType", Configuration.UI_MODE_TYPE_CAR)
        try {
            host.start()
            Robolectric.buildActivity(MainActivity::class.java).setup()
            waitFor { ShadowToast.getTextOfLatestToast() == "Automotive unavailable" }
            assertEquals("Automotive unavailable", ShadowToast.getTextOfLatestToast())
        } finally {
            ReflectionHelpers.setStaticField(ShadowUIModeManager::class.java, "sharedCurrentModeType", Configuration.UI_MODE_TYPE_NORMAL)
        }
    }
}
