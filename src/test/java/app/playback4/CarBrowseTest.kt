package app.playback4

import androidx.media3.common.Player
import androidx.media3.session.MediaBrowser
import androidx.media3.session.LibraryResult
import app.dispatch.Dispatcher
import autoplay.AnalyticsTracker
import billing.PurchaseVerifier
import com.norrelor.android.media.NorrelorMediaLibraryService
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import norrelor.CategoryId
import org.koin.core.context.GlobalContext
import favorites.remote.model.Permalink
import presets.PresetRemoteSource
import testing.call
import testing.AppHost
import testing.await
import testing.premiumPurchase
import testing.waitFor

// A car's browser connects to the library service and walks its tree: root, the stations selection, search.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CarBrowseTest {
    @get:Rule
    val host = AppHost()

    private lateinit var service: NorrelorMediaLibraryService

    /** The car's browser, connected to the library service Android starts. */
    private fun connect(): MediaBrowser {
        service = host.bind(NorrelorMediaLibraryService::class.java)
        return host.connect(NorrelorMediaLibraryService::class.java).also { host.online() }
    }

    @Test
    fun browserWalksTheTree() {
        host.start()
        val browser = connect()
        val root = browser.getLibraryRoot(null).await().value!!
        val sections = browser.getChildren(root.mediaId, 0, 20, null).await().value!!
        assertEquals(listOf("categories/norrelor_selection", "categories/podcasts_selection", "norrelorBrowserFavoritesRootCategory", "norrelorBrowserDiscoverCategory"), sections.map { it.mediaId })
        val stations = browser.getChildren(sections[0].mediaId, 0, 20, null).await().value!!
        assertEquals(listOf("Jazz Night", "Classic Hall"), stations.map { it.mediaMetadata.title.toString() })
        // A browsed station plays, its siblings queued with it.
        browser.setMediaItem(stations[1])
        browser.prepare()
        browser.play()
        val player = service.mediaLibrarySession.player
        // The queue that next and previous follow; the service mirrors it into the player's playlist
        // unless the browsed item, resolved at the same time, lands after it (the first commit's race).
        val queue = GlobalContext.get().get<Dispatcher>().queue
        waitFor { queue.value.size == 2 && player.currentMediaItem?.mediaId == "radios/classic-hall" }
        assertEquals(listOf("radios/jazz-night", "radios/classic-hall"), queue.value.map { it.mediaId })
        assertEquals("radios/classic-hall", player.currentMediaItem?.mediaId)
        assertEquals(true, player.playWhenReady)
        // The podcasts selection lists the country's podcasts, then the downloads node; discover, the country's car picks.
        val podcasts = browser.getChildren(sections[1].mediaId, 0, 20, null).await().value!!
        val discover = browser.getChildren(sections[3].mediaId, 0, 20, null).await().value!!
        assertEquals(listOf("podcasts/science-hour", CategoryId.OfflinePodcasts.permalink), podcasts.map { it.mediaId })
        // A station is listed under its category, so playing it queues its siblings.
        assertEquals(listOf("categories/norrelor_countries/us/discover_aaos|radios/classic-hall", "podcasts/science-hour"), discover.map { it.mediaId })
        val found = browser.getSearchResult("jazz", 0, 20, null).await().value!!
        assertEquals(listOf("Jazz Night"), found.map { it.mediaMetadata.title.toString() })
    }

    // A station picked in a node queues that node's stations, though another node lists it too.
    @Test
    fun aPickedStationQueuesItsNodesStations() {
        host.start()
        val browser = connect()
        browser.getChildren(CategoryId.Discover.permalink, 0, 20, null).await()
        val stations = browser.getChildren(CategoryId.NorreLor.permalink, 0, 20, null).await().value!!
        browser.setMediaItem(stations[1])
        browser.prepare()
        browser.play()
        val queue = GlobalContext.get().get<Dispatcher>().queue
        waitFor { queue.value.isNotEmpty() }
        assertEquals(listOf("radios/jazz-night", "radios/classic-hall"), queue.value.map { it.mediaId })
    }

    // The favourites node lists the signed-in user's stations; a guest's is empty.
    @Test
    fun favouritesNodeListsTheUsersStations() {
        host.start()
        val browser = connect()
        val radios = CategoryId.FavoriteRadios.permalink
        assertEquals(emptyList<String>(), browser.getChildren(radios, 0, 20, null).await().value!!.map { it.mediaId })
        host.signUp()
        call { GlobalContext.get().get<PresetRemoteSource>().createPreset(Permalink("radios/jazz-night")) }
        val favourites = browser.getChildren(CategoryId.Favorites.permalink, 0, 20, null).await().value!!
        assertEquals(listOf(radios, CategoryId.FavoritePodcasts.permalink), favourites.map { it.mediaId })
        assertEquals(listOf("radios/jazz-night"), browser.getChildren(radios, 0, 20, null).await().value!!.map { it.mediaId })
    }

    // Premium content is refused to a free account, and listed once the account is premium.
    @Test
    fun premiumContentNeedsPremium() {
        host.start()
        val browser = connect()
        host.signUp()
        val premium = "categories/norrelor_premium_stations"
        assertEquals(LibraryResult.RESULT_ERROR_IO, browser.getChildren(premium, 0, 20, null).await().resultCode)
        call { GlobalContext.get().get<PurchaseVerifier>().verifyPurchases(listOf(premiumPurchase())) }
        assertEquals(listOf("Classic Hall"), browser.getChildren(premium, 0, 20, null).await().value!!.map { it.mediaMetadata.title.toString() })
    }

    // Next moves along the browsed stations' queue (NextItemResolver); past the last station it wraps to the first.
    @Test
    fun nextPlaysTheNextStation() {
        host.start()
        val browser = connect()
        val stations = browser.getChildren(CategoryId.NorreLor.permalink, 0, 20, null).await().value!!
        browser.setMediaItem(stations[0])
        browser.prepare()
        browser.play()
        val player = service.mediaLibrarySession.player
        // Next follows the app's queue; the player's playlist may hold the picked station alone (see above).
        val queue = GlobalContext.get().get<Dispatcher>().queue
        waitFor { queue.value.size == 2 }
        // What plays, once the app's player state has caught up with the player.
        val state = GlobalContext.get().get<AnalyticsTracker>().playerState()
        val playing = { player.currentMediaItem?.mediaId?.takeIf { it == state.value.contentPermalink } }
        waitFor { playing() == "radios/jazz-night" }
        // The car offers next once the session has told it the command (the player's skip flags).
        waitFor { browser.isCommandAvailable(Player.COMMAND_SEEK_TO_NEXT) }
        browser.seekToNext()
        waitFor { playing() == "radios/classic-hall" }
        assertEquals("radios/classic-hall", playing())
        browser.seekToNext()
        waitFor { playing() == "radios/jazz-night" }
        assertEquals("radios/jazz-night", playing())
    }
}
