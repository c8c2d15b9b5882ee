package content

import app.catalog.Playlist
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

// J26: a station page shows the station, today's schedule and its history.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StationPageTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun stationPageShowsTheStationAndItsLists() {
        host.start()
        val page = GlobalContext.get().get<ContentViewModel> { parametersOf("radios/jazz-night") }
        host.online()
        val station = call { page.uiState.first { it is Content && it.history != null && it.schedule != null } } as Content
        assertEquals("Jazz Night", station.name)
        assertEquals(listOf("Morning Swing" to "Ella Brooks", "Late Standards" to ""), station.history!!.map { it.name to it.description })
        assertEquals(listOf("http://localhost:8089/streams/jazz-night.mp3"), station.schedule!!.flatMap { (it as Playlist).streams.map { stream -> stream.permalink } })
    }

    // J26: the station page, opened from the player's title, lists the station's podcasts.
    @Test
    fun stationPageListsItsPodcasts() {
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        waitFor { runCatching { tapTile(activity, "Jazz Night") }.isSuccess }
        waitFor { "Add" in screenTexts(activity) && "Selection" !in screenTexts(activity) }
        tap(activity, "Jazz Night")
        waitFor { "Jazz standards around the clock." in screenTexts(activity) }
        waitFor { scrollTo(activity, "Science Hour"); "Science Hour" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Science Hour" in screenTexts(activity))
        // Its playlist tab lists today's shows (the tabs may have scrolled out of the window).
        waitFor { scrollTo(activity, "Playlist", up = true); "Playlist" in screenTexts(activity) }
        tap(activity, "Playlist")
        waitFor { "Morning Swing" in screenTexts(activity) }
    }
}
