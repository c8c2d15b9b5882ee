package app.miniplayer

import app.player4.PlayerController
import autoplay.AnalyticsTracker
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.boundsOf
import com.norrelor.android.norrelor.clickables
import com.norrelor.android.norrelor.tapAt
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.tapTile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import kotlin.math.abs
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.waitFor
import theme.Dimens

// The main screen's mini player, back on the home from the player, moves along the playing
// queue and pauses and plays, tapped as a finger does.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        // The mini player's row of buttons sits above the navigation bar, which keeps its items.
        val (previous, playPause, next) = miniPlayerButtons(activity)
        // Its cover, an imageSize square at its top centre, stands apart from its title and buttons.
        val mini = clickables(activity).filter { it.contains(playPause) }.maxBy { it.width }
        val size = Dimens().imageSize.value * activity.resources.displayMetrics.density
        val cover = Rect(mini.center.x - size / 2, mini.top, mini.center.x + size / 2, mini.top + size)
        val title = boundsOf(activity, "Jazz Night", skip = screenTexts(activity).count { it == "Jazz Night" } - 1)
        assertTrue("$cover $title", title.top >= mini.top && !title.overlaps(cover) && listOf(previous, playPause, next).none { cover.contains(it) })
        tapAt(activity, next)
        waitFor { playing() == "radios/classic-hall" }
        // Radio wraps: past the last station comes the first.
        tapAt(activity, next)
        waitFor { playing() == "radios/jazz-night" }
        tapAt(activity, previous)
        waitFor { playing() == "radios/classic-hall" }
        tapAt(activity, playPause)
        waitFor { !player.playWhenReady }
        assertTrue(!player.playWhenReady && player.currentMediaItem?.mediaId == "radios/classic-hall")
        tapAt(activity, playPause)
        waitFor { playing() == "radios/classic-hall" }
        assertEquals("radios/classic-hall", playing())
    }

    /**
     * The mini player's previous, play/pause and next buttons, which show no label: the lowest row of
     * square buttons above the navigation bar, left to right.
     */
    private fun miniPlayerButtons(activity: MainActivity): List<Offset> {
        val bar = boundsOf(activity, "Favorites")
        val square = clickables(activity).filter { it.width > 0 && it.bottom <= bar.top && abs(it.width - it.height) < 1f }
        val row = square.groupBy { it.top }.maxByOrNull { it.key }?.value.orEmpty().sortedBy { it.left }
        assertTrue("$square, $bar", bar.height > 0 && row.size == 3)
        return row.map { it.center }
    }

    /** Jazz Night picked on the home opens the player; back on the home, the mini player shows it. */
    private fun playJazzNight(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        // The home's list may load again once online: tapped once it shows.
        waitFor { runCatching { tapTile(activity, "Jazz Night") }.isSuccess }
        waitFor { "Play or pause" in screenTexts(activity) && GlobalContext.get().get<PlayerController>().player.currentMediaItem != null }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { "Selection" in screenTexts(activity) }
        return activity
    }
}
