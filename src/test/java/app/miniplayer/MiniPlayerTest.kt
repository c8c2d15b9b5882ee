package app.miniplayer

import app.player4.PlayerController
import autoplay.AnalyticsTracker
import androidx.compose.ui.semantics.SemanticsProperties
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.boundsOf
import com.norrelor.android.norrelor.tap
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

// J74: the main screen's mini player, back on the home from the player, moves along the playing
// queue and pauses and plays, tapped as a finger does.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MiniPlayerTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun miniPlayerSkipsAndPauses() {
        host.start()
        val activity = playJazzNight()
        val player = GlobalContext.get().get<PlayerController>().player
        val state = GlobalContext.get().get<AnalyticsTracker>().playerState()
        val playing = { player.currentMediaItem?.mediaId?.takeIf { it == state.value.contentPermalink && player.playWhenReady } }
        waitFor { playing() == "radios/jazz-night" }
        // J5: the mini player sits above the navigation bar, which keeps its items.
        val next = boundsOf(activity, "Next", SemanticsProperties.ContentDescription)
        val bar = boundsOf(activity, "Favorites")
        assertTrue("$next, $bar", bar.height > 0 && next.bottom <= bar.top)
        tap(activity, "Next")
        waitFor { playing() == "radios/classic-hall" }
        // Radio wraps: past the last station comes the first.
        tap(activity, "Next")
        waitFor { playing() == "radios/jazz-night" }
        tap(activity, "Previous")
        waitFor { playing() == "radios/classic-hall" }
        tap(activity, "Play or pause")
        waitFor { !player.playWhenReady }
        assertTrue(!player.playWhenReady && player.currentMediaItem?.mediaId == "radios/classic-hall")
        tap(activity, "Play or pause")
        waitFor { playing() == "radios/classic-hall" }
        assertEquals("radios/classic-hall", playing())
    }

    /** Jazz Night picked on the home opens the player; back on the home, the mini player shows it. */
    private fun playJazzNight(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        // The home's list may load again once online: tapped once it shows.
        waitFor { runCatching { tap(activity, "Jazz Night") }.isSuccess }
        waitFor { "Play or pause" in screenTexts(activity) && GlobalContext.get().get<PlayerController>().player.currentMediaItem != null }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { "Selection" in screenTexts(activity) }
        return activity
    }
}
