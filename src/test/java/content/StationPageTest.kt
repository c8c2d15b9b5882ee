/*
 * Checks a station page through its view model and through MainActivity's screens. Each test calls
 * host.start, which launches the app and waits for its guest session, and only then host.online,
 * because online first waits for the app's network callbacks to register. The UI tests all open
 * the page the same way, through openJazzNight. That helper taps the home tile, waits for the
 * player and taps the player's title. They then poll the texts on screen with waitFor, which idles
 * the main looper between checks.
 */
package content

import app.items.HistoryItem
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.scrollTo
import com.norrelor.android.norrelor.tap
import com.norrelor.android.norrelor.tapTile
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.call
import testing.waitFor

// A station page shows the station, today's schedule and its history.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StationPageTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun stationPageShowsTheStationAndItsLists() {
        host.start()
        // Koin's global context exists only once host.start has brought the app up. The view model
        // takes the station's permalink as its parameter.
        val page = GlobalContext.get().get<ContentViewModel> { parametersOf("radios/jazz-night") }
        host.online()
        // uiState can emit Content while history or schedule are still null, so first skips until
        // both lists are there. call runs the wait on Dispatchers.IO and fails after 30 s.
        val station = call { page.uiState.first { it is Content && it.history != null && it.schedule != null } } as Content
        assertEquals("Jazz Night", station.name)
        // assertEquals compares the lists in order, so the playlist must arrive newest-first
        // exactly as given.
        assertEquals(listOf("Blue in Green" to "Miles Davis", "Take Five" to "Dave Brubeck"), station.history!!.map { it.name to it.description })
        // The schedule's elements are cast to HistoryItem to read name and description. The second
        // show must carry an empty description, not null.
        assertEquals(listOf("Morning Swing" to "Ella Brooks", "Late Standards" to ""), station.schedule!!.map { (it as HistoryItem).name to it.description })
    }

    // The station page, opened from the player's title, lists the station's podcasts.
    @Test
    fun stationPageListsItsPodcasts() {
        val activity = openJazzNight()
        // The station's description shows once the page has loaded, before anything is scrolled.
        waitFor { "Jazz standards around the clock." in screenTexts(activity) }
        // Each poll scrolls toward the title before reading the screen, so an item not yet laid
        // out gets a chance to appear.
        waitFor { scrollTo(activity, "Science Hour"); "Science Hour" in screenTexts(activity) }
        // The message is the list of texts on screen, so a failure shows what was there instead.
        assertTrue(screenTexts(activity).toString(), "Science Hour" in screenTexts(activity))
    }

    // The station page's schedule tab lists today's shows, its playlist tab what the station played.
    @Test
    fun stationPageTabsListTheScheduleAndWhatItPlayed() {
        val activity = openJazzNight()
        waitFor { "Schedule" in screenTexts(activity) }
        tap(activity, "Schedule")
        waitFor { "Morning Swing" in screenTexts(activity) }
        // Besides the host's name, the schedule tab must show no "mp3" text.
        assertTrue(screenTexts(activity).toString(), "Ella Brooks" in screenTexts(activity) && "mp3" !in screenTexts(activity))
        tap(activity, "Playlist")
        waitFor { "Blue in Green" in screenTexts(activity) }
        // The schedule's "Morning Swing" must be gone, proving the tab switch replaced the list
        // rather than adding to it.
        assertTrue(screenTexts(activity).toString(), "Miles Davis" in screenTexts(activity) && "Morning Swing" !in screenTexts(activity))
    }

    /** Opens Jazz Night's page as a listener does: its home tile plays it, the player's title opens the page. */
    private fun openJazzNight(): MainActivity {
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        // tapTile throws while the tile is not yet on screen; runCatching turns that into another
        // poll.
        waitFor { runCatching { tapTile(activity, "Jazz Night") }.isSuccess }
        // The tile and the player's title share the text "Jazz Night". Waiting for "Add" to show
        // and "Selection" to go keeps the next tap from hitting the home tile again.
        waitFor { "Add" in screenTexts(activity) && "Selection" !in screenTexts(activity) }
        tap(activity, "Jazz Night")
        return activity
    }
}
