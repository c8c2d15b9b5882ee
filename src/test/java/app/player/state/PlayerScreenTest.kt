package app.player.state

import app.player4.PlayerController
import autoplay.ConfigProvider
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.screenTexts
import org.junit.Assert.assertEquals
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

// J73: the player screen, opened by a station picked on the home, pauses and plays, adds the
// station to the favourites, and sets an episode's speed, which the next metadata keeps.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayerScreenTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun theControlsActOnThePlayer() {
        host.start()
        host.online()
        host.signUp()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        waitFor { runCatching { click(activity, "Classic Hall") }.isSuccess }
        val player = GlobalContext.get().get<PlayerController>().player
        waitFor { player.currentMediaItem?.mediaId == "radios/classic-hall" && player.playWhenReady }
        waitFor { "Add" in screenTexts(activity) }
        click(activity, "Play or pause")
        waitFor { !player.playWhenReady }
        click(activity, "Play or pause")
        waitFor { player.playWhenReady }
        click(activity, "Add")
        waitFor { "Remove" in screenTexts(activity) }
        // An episode offers its speeds.
        call { GlobalContext.get().get<ConfigProvider>().play("chapters/science-hour-3") }
        waitFor { "1x" in screenTexts(activity) }
        click(activity, "1x")
        waitFor { "1.25x" in screenTexts(activity) }
        assertEquals(1.25f, player.playbackParameters.speed)
        assertTrue(player.currentMediaItem?.mediaId == "chapters/science-hour-3")
    }
}
