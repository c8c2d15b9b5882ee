package app.stream3

import autoplay.ConfigProvider
import app.player4.PlayerController
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import testing.AppHost
import testing.call
import testing.waitFor

// A station plays its first stream that isn't HLS; when that stream fails the player goes on
// with the station's next stream.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StreamFailoverTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun aFailingStreamGivesWayToTheNext() {
        host.start()
        host.online()
        call { GlobalContext.get().get<ConfigProvider>().play("radios/port-echo") }
        val player = GlobalContext.get().get<PlayerController>().player
        assertEquals("http://localhost:8089/streams/port-echo-retired.mp3", player.currentMediaItem?.localConfiguration?.uri.toString())
        // The stand-in answers 404 for the retired stream; the player retries it after growing
        // delays (on Robolectric's clock) before it fails.
        waitFor { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); player.currentMediaItem?.localConfiguration?.uri.toString() == "http://localhost:8089/streams/classic-hall.mp3" }
        assertEquals("radios/port-echo", player.currentMediaItem?.mediaId)
        assertTrue(player.playWhenReady)
    }
}
