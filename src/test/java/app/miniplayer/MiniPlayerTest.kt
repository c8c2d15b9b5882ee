package app.miniplayer

import app.player4.PlayerController
import autoplay.AnalyticsTracker
import androidx.compose.ui.semantics.SemanticsProperties
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.boundsOf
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
import testing.waitFor

// J74: the main screen's mini player moves along the playing queue and pauses and plays.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MiniPlayerTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun miniPlayerSkipsAndPauses() {
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        // The home's list may load again once online: tapped once it shows.
        waitFor { runCatching { click(activity, "Jazz Night") }.isSuccess }
        val player = GlobalContext.get().get<PlayerController>().player
        val state = GlobalContext.get().get<AnalyticsTracker>().playerState()
        val playing = { player.currentMediaItem?.mediaId?.takeIf { it == state.value.contentPermalink && player.playWhenReady } }
        waitFor { playing() == "radios/jazz-night" && "Next" in screenTexts(activity) }
        // J5: the mini player sits above the navigation bar, which keeps its items.
        val next = boundsOf(activity, "Next", SemanticsProperties.ContentDescription)
        val bar = boundsOf(activity, "Favorites")
        assertTrue("$next, $bar", bar.height > 0 && next.bottom <= bar.top)
        click(activity, "Next")
        waitFor { playing() == "radios/classic-hall" }
        // Radio wraps: past the last station comes the first.
        click(activity, "Next")
        waitFor { playing() == "radios/jazz-night" }
        click(activity, "Previous")
        waitFor { playing() == "radios/classic-hall" }
        click(activity, "Play or pause")
        waitFor { !player.playWhenReady }
        assertTrue(!player.playWhenReady && player.currentMediaItem?.mediaId == "radios/classic-hall")
        click(activity, "Play or pause")
        waitFor { playing() == "radios/classic-hall" }
        assertEquals("radios/classic-hall", playing())
    }
}
