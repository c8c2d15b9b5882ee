package autoplay

import app.continuity.ContinuityApi
import app.playback3.ConsentViewModel
import app.player4.PlayerController
import androidx.media3.common.Player
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.scrollTo
import com.norrelor.android.norrelor.tap
import com.norrelor.android.norrelor.type
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.call
import testing.waitFor

// Autoplay plays the signed-in user's last content, unless switched off in the settings
// (stored in the user's local settings row).
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AutoplayTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun autoplayPlaysTheLastContent() {
        host.start()
        host.signUp()
        host.online()
        call { GlobalContext.get().get<ContinuityApi>().fetchContent("radios/jazz-night", true) }
        val settings = GlobalContext.get().get<ConsentViewModel>()
        val autoplay = GlobalContext.get().get<AutoplayController>()
        val player = GlobalContext.get().get<PlayerController>().player
        // On by default for a new user; the settings toggle switches it off, and nothing plays.
        call { settings.uiState.first { it.autoplayEnabled } }
        settings.syncConsent()
        call { settings.uiState.first { !it.autoplayEnabled } }
        call { autoplay.setup() }
        assertNull(player.currentMediaItem)
        settings.syncConsent()
        call { settings.uiState.first { it.autoplayEnabled } }
        call { autoplay.setup() }
        assertEquals("radios/jazz-night", player.currentMediaItem?.mediaId)
    }

    // An episode tapped on a podcast page stays ended at its end while the settings' autoplay
    // is off; once it is on, the next episode of the page follows it.
    @Test
    fun anEndedEpisodeMovesOnOnlyWithAutoplayOn() {
        host.start()
        host.signUp()
        val settings = GlobalContext.get().get<ConsentViewModel>()
        call { settings.uiState.first { it.autoplayEnabled } }
        settings.syncConsent()
        call { settings.uiState.first { !it.autoplayEnabled } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(activity, "Search")
        host.online()
        waitFor { runCatching { type(activity, "Search", "science") }.isSuccess }
        waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); "Science Hour" in screenTexts(activity) }
        click(activity, "Science Hour")
        waitFor { scrollTo(activity, "Deep oceans"); "Deep oceans" in screenTexts(activity) }
        tap(activity, "Deep oceans")
        val player = GlobalContext.get().get<PlayerController>().player
        // The stand-in's episode audio lasts a second of the looper's clock.
        waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); player.playbackState == Player.STATE_ENDED }
        // Time for a move on: the next episode's item is fetched off the main thread, then set on it.
        repeat(40) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        assertEquals("chapters/science-hour-3" to Player.STATE_ENDED, player.currentMediaItem?.mediaId to player.playbackState)
        settings.syncConsent()
        call { settings.uiState.first { it.autoplayEnabled } }
        tap(activity, "Deep oceans")
        waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); player.currentMediaItem?.mediaId == "chapters/science-hour-2" }
    }
}
