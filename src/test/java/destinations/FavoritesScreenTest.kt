package destinations

import app.player4.PlayerController
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.boundsOf
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.clickables
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.textLines
import favorites.remote.model.Permalink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import presets.PresetRemoteSource
import testing.AppHost
import testing.call
import testing.waitFor
import kotlin.math.abs

// A signed-in user's favourites page shows their stations; a tap plays one.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FavoritesScreenTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun favouritesPageListsTheUsersStationsAndPlaysOne() {
        host.start()
        host.signUp()
        call { GlobalContext.get().get<PresetRemoteSource>().createPreset(Permalink("radios/classic-hall")) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        click(activity, "Favorites")
        host.online()
        // The home shows Classic Hall and a Stations tab too: its Selection row tells it from the favourites.
        waitFor { "Stations" in screenTexts(activity) && "Classic Hall" in screenTexts(activity) && "Selection" !in screenTexts(activity) }
        // The tabs' titles read whole on a phone, beside the edit button (the square at the tabs' end).
        val podcasts = boundsOf(activity, "Podcasts")
        val edit = clickables(activity).single { abs(it.width - it.height) < 1f && it.top < podcasts.bottom && it.bottom > podcasts.top }
        assertTrue("$podcasts $edit", textLines(activity, "Stations") == listOf("Stations") && textLines(activity, "Podcasts") == listOf("Podcasts") && podcasts.right <= edit.left)
        click(activity, "Classic Hall")
        val player = GlobalContext.get().get<PlayerController>().player
        waitFor { player.currentMediaItem?.mediaId == "radios/classic-hall" }
        assertEquals("radios/classic-hall", player.currentMediaItem?.mediaId)
    }
}
