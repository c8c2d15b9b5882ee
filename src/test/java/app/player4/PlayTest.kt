package app.player4

import autoplay.ConfigProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.call

// J52/J53/J55: playing a station resolves its stream, sets it on the player and starts it.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun playingAStationLoadsItsStream() {
        host.start()
        val playing = GlobalContext.get().get<ConfigProvider>()
        host.online()
        call { playing.play("radios/jazz-night") }
        val player = GlobalContext.get().get<PlayerController>().player
        assertEquals("radios/jazz-night", player.currentMediaItem?.mediaId)
        // The station's playlist offers HLS first; the player takes the first stream that isn't.
        assertEquals("http://localhost:8089/streams/jazz-night.mp3", player.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(player.playWhenReady)
    }
}
