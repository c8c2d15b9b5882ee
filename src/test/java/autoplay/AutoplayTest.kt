package autoplay

import app.continuity.ContinuityApi
import app.playback3.ConsentViewModel
import app.player4.PlayerController
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.call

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
}
