/*
 * Opens MainActivity, taps the Jazz tile on the home, and checks both topic rows of the category
 * page. It then taps a station there and reads the player's queue. Scrolling comes between steps
 * because a row shows in screenTexts only once it is composed.
 */
package category

import app.player4.PlayerController
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.scrollTo
import com.norrelor.android.norrelor.tapTile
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

// A theme on the home's Themes row opens its category page, which lists its topics with
// their stations and podcasts; a station tapped there plays, queued with its topic's stations.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CategoriesListTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun aThemeOpensItsTopicsAndPlaysOfThem() {
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        waitFor { "Jazz Night" in screenTexts(activity) }
        scrollTo(activity, "Jazz")
        // tapTile clicks the card's image, which comes just before the label, because the image is
        // the part that takes the click.
        tapTile(activity, "Jazz")
        waitFor { "Jazz stations" in screenTexts(activity) && "Classic Hall" in screenTexts(activity) }
        val page = screenTexts(activity)
        assertTrue(page.toString(), page.containsAll(listOf("Jazz", "Jazz stations", "Jazz Night", "Classic Hall")))
        // The second topic sits below the fold.
        waitFor { scrollTo(activity, "City Stories"); "City Stories" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Jazz talk" in screenTexts(activity))
        // The list is scrolled back up so that the Classic Hall card is composed again before
        // tapTile looks for it.
        scrollTo(activity, "Classic Hall", up = true)
        tapTile(activity, "Classic Hall")
        val player = GlobalContext.get().get<PlayerController>().player
        // Waiting on both the item count and the current item keeps the test from reading a queue
        // that is still being filled.
        waitFor { player.mediaItemCount == 2 && player.currentMediaItem?.mediaId == "radios/classic-hall" }
        // The queue holds the topic's stations in page order, so Classic Hall sits second even
        // though it is the one tapped.
        assertEquals(listOf("radios/jazz-night", "radios/classic-hall"), (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId })
        assertEquals("radios/classic-hall", player.currentMediaItem?.mediaId)
    }
}
