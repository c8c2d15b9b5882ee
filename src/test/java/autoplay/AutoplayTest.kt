package autoplay

import app.continuity.ContinuityApi
import app.playback3.ConsentViewModel
import app.player4.PlayerController
import app.playback.PermalinkQueueLoader
import androidx.media3.common.Player
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.call
import testing.waitFor

// J56/J76/J16: autoplay plays the signed-in user's last content, unless switched off in the settings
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

    // J56: an episode that ends stays ended while the settings' autoplay is off; once it is on, the
    // next episode of the queue follows it (the player holds the played episode alone).
    @Test
    fun anEndedEpisodeMovesOnOnlyWithAutoplayOn() {
        host.start()
        host.signUp()
        host.online()
        val settings = GlobalContext.get().get<ConsentViewModel>()
        call { settings.uiState.first { it.autoplayEnabled } }
        settings.syncConsent()
        call { settings.uiState.first { !it.autoplayEnabled } }
        val episodes = listOf("chapters/science-hour-3", "chapters/science-hour-2")
        call { GlobalContext.get().get<PermalinkQueueLoader>().loadFromPermalinks(episodes[0], episodes) }
        val player = GlobalContext.get().get<PlayerController>().player
        waitFor { player.mediaItemCount == 2 }
        // The episode's audio lasts a second of the looper's clock.
        call { GlobalContext.get().get<ConfigProvider>().play(episodes[0]) }
        waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); player.playbackState == Player.STATE_ENDED }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(episodes[0] to Player.STATE_ENDED, player.currentMediaItem?.mediaId to player.playbackState)
        settings.syncConsent()
        call { settings.uiState.first { it.autoplayEnabled } }
        call { GlobalContext.get().get<ConfigProvider>().play(episodes[0]) }
        waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); player.currentMediaItem?.mediaId == episodes[1] }
    }
}
