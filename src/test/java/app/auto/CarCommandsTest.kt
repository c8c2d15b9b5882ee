/*
 * Connects two media controllers to the bound library service, one through a context that reports
 * Android Auto's package and one through the host, then starts an episode and compares the custom
 * actions each controller sees in its media button preferences. The car's list must hold only the
 * two seek actions, while the phone's starts with the same pair and has four entries in all. The
 * service is bound before either controller connects, and the episode is played only after both
 * are connected and the host is online.
 */
package app.auto

import android.app.Application
import android.content.ComponentName
import android.content.ContextWrapper
import androidx.media3.session.MediaBrowser
import androidx.media3.session.SessionToken
import androidx.test.core.app.ApplicationProvider
import autoplay.ConfigProvider
import com.norrelor.android.media.NorrelorMediaLibraryService
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.await
import testing.call
import testing.waitFor

// While an episode plays, a car's controller gets the car's command list (seek only), the
// phone's controllers the full one.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CarCommandsTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun carControllerGetsTheCarList() {
        host.start()
        host.bind(NorrelorMediaLibraryService::class.java)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Android Auto's controller, connecting from its own package.
        val gearhead = object : ContextWrapper(app) {
            override fun getPackageName() = "com.google.android.projection.gearhead"
        }
        // The session token names the service's component, so this browser reaches the service
        // bound above.
        val car = MediaBrowser.Builder(gearhead, SessionToken(app, ComponentName(app, NorrelorMediaLibraryService::class.java))).buildAsync().await()
        val phone = host.connect(NorrelorMediaLibraryService::class.java)
        host.online()
        call { GlobalContext.get().get<ConfigProvider>().play("chapters/science-hour-3") }
        // Maps each button preference to its custom action; a preference without a session command
        // gives null.
        val actions = { c: MediaBrowser -> c.mediaButtonPreferences.map { it.sessionCommand?.customAction } }
        // Waits until the car's list has any entry and the phone's has more than the two seek
        // actions it shares with the car.
        waitFor { actions(car).isNotEmpty() && actions(phone).size > 2 }
        assertEquals(listOf("SeekBackward", "SeekForward"), actions(car))
        assertEquals(listOf("SeekBackward", "SeekForward"), actions(phone).take(2))
        assertEquals(4, actions(phone).size)
    }
}
