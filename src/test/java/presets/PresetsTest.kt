/*
 * Exercises the user's favourites against the content API. Each test starts from a guest session
 * set up in @Before. Adding and removing go through PresetRemoteSource, whose results list the
 * presets that remain. The last test signs up and loads the favourites through
 * ProfileSignedInChecker, then reads and reorders them with ChannelObserver and ChannelReorderer.
 * It then checks PresetStore and the API agree on the order.
 */
package presets

import app.channels.ChannelObserver
import app.channels.ChannelReorderer
import app.channels.ProfileSignedInChecker
import app.result.Failure
import favorites.remote.model.Permalink
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import results.Success
import testing.AppHost
import testing.call

// Favourites are added to and removed from the user's presets on the content API.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PresetsTest {
    @get:Rule
    val host = AppHost()
    private lateinit var presets: PresetRemoteSource

    @Before
    fun startWithAGuestSession() {
        host.start()
        presets = GlobalContext.get().get()
    }

    /**
     * Expects a Success whose value is a list of CategoryItem2. A Failure ends the test with a
     * ClassCastException.
     */
    private fun permalinks(result: results.Result<*>) =
        ((result as Success<*>).value as List<*>).map { (it as app.catalog.CategoryItem2).permalink }

    @Test
    fun addAFavourite() {
        // Creating a preset returns the whole list, here just the one added.
        assertEquals(listOf("radios/jazz-night"), permalinks(call { presets.createPreset(Permalink("radios/jazz-night")) }))
        assertEquals(listOf("radios/jazz-night"), permalinks(call { presets.getPresets() }))
    }

    @Test
    fun removeAFavourite() {
        call { presets.createPreset(Permalink("radios/jazz-night")) }
        call { presets.createPreset(Permalink("radios/classic-hall")) }
        // The deletion's result lists the favourites that remain, here only classic-hall.
        assertEquals(listOf("radios/classic-hall"), permalinks(call { presets.deletePreset(Permalink("radios/jazz-night")) }))
    }

    // A signed-in user's favourites load into the store, which tells whether a
    // station is one; moving one reorders them on the content API. A guest loads none.
    @Test
    fun loadObserveAndReorderFavourites() {
        val signedIn = GlobalContext.get().get<ProfileSignedInChecker>()
        // A guest has no profile, so the check fails before signUp.
        assertTrue(call { signedIn.ensureSignedIn() } is Failure)
        host.signUp()
        call { presets.createPreset(Permalink("radios/jazz-night")) }
        call { presets.createPreset(Permalink("radios/classic-hall")) }
        // After the two presets exist, this call loads them into the store.
        call { signedIn.ensureSignedIn() }
        assertTrue(call { GlobalContext.get().get<ChannelObserver>().observeChannel("radios/jazz-night").first() })
        call { GlobalContext.get().get<ChannelReorderer>().moveChannel("radios/classic-hall", 0) }
        // Moving classic-hall to index 0 puts it ahead of jazz-night, both in the store and on the
        // API below.
        assertEquals(listOf("radios/classic-hall", "radios/jazz-night"), GlobalContext.get().get<PresetStore>().presets.value.map { it.permalink })
        assertEquals(listOf("radios/classic-hall", "radios/jazz-night"), permalinks(call { presets.getPresets() }))
    }
}
