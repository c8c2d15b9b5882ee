package com.norrelor.android.norrelor

import androidx.test.core.app.ApplicationProvider
import app.player4.PlayerController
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

// The Application starts Koin; the launcher Activity shows the main screen, the home's
// tabs over the navigation bar; a bar item opens its page.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartupTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun mainActivityShowsTheHomeAndTheBarOpensFavourites() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is NorrelorApplication)
        assertTrue(GlobalContext.getOrNull() != null)
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        // The home's stations come from the content API.
        waitFor { "Jazz Night" in screenTexts(activity) }
        assertTrue(screenTexts(activity).containsAll(listOf("Stations", "Podcasts", "US", "Favorites", "Settings")))
        // The list starts below the tab row.
        assertTrue(boundsOf(activity, "Selection").top >= boundsOf(activity, "Stations").bottom)
        click(activity, "Favorites")
        // The favourites page watches the network from when it opens.
        host.online()
        waitFor { "Login / Create account" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "No favorites" in screenTexts(activity) && "Selection" !in screenTexts(activity))
    }

    // A station picked on the home plays, queued with its row's stations (North Coast has no page to play).
    @Test
    fun aStationPickedOnTheHomePlays() {
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        // Each row's stations show as their details come. Classic Hall is in two rows, and its queue is the
        // first cached row holding it, whichever was clicked; Jazz Night is in the selection row alone.
        waitFor { screenTexts(activity).count { it == "Classic Hall" } == 2 }
        tapTile(activity, "Jazz Night")
        val player = GlobalContext.get().get<PlayerController>().player
        waitFor { player.mediaItemCount == 2 }
        assertEquals(listOf("radios/jazz-night", "radios/classic-hall"), (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId })
        waitFor { player.currentMediaItem?.mediaId == "radios/jazz-night" }
        assertEquals("radios/jazz-night", player.currentMediaItem?.mediaId)
        assertTrue(player.playWhenReady)
    }

    // A podcast picked on the home's Podcasts tab opens its page.
    @Test
    fun aPodcastPickedOnTheHomeOpensItsPage() {
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        click(activity, "Podcasts")
        waitFor { "Science Hour" in screenTexts(activity) }
        tapTile(activity, "Science Hour")
        waitFor { scrollTo(activity, "Deep oceans"); "Deep oceans" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Deep oceans" in screenTexts(activity))
    }
}
