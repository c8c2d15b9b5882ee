package app.search2

import app.player4.PlayerController
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import testing.AppHost
import testing.waitFor

// A station tapped among the search results plays, queued with the stations found (North
// Coast, which has no page to play, is left out), and the player opens.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchResultTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun aStationTappedInTheResultsPlaysQueuedWithTheStationsFound() {
        val activity = search("a")
        // Search waits for typing to pause: the main looper's clock, which Robolectric moves only when asked.
        waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); "Jazz Night" in screenTexts(activity) }
        click(activity, "Jazz Night")
        val player = GlobalContext.get().get<PlayerController>().player
        waitFor { player.mediaItemCount == 2 }
        assertEquals(listOf("radios/classic-hall", "radios/jazz-night"), (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId })
        assertEquals("radios/jazz-night", player.currentMediaItem?.mediaId)
        assertTrue(player.playWhenReady)
    }

    // A search that finds nothing shows the empty state, labelled "No results".
    @Test
    fun aSearchWithNoHitSaysNoResults() {
        val activity = search("zzqx")
        waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); "No results" in screenTexts(activity) }
    }

    /** Types [query] into the search screen, opened from the bar as a listener does. */
    private fun search(query: String): MainActivity {
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(activity, "Search")
        host.online()
        waitFor { runCatching { type(activity, "Search", query) }.isSuccess }
        return activity
    }
}
