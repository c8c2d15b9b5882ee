package app.image.cache

import android.app.Application
import android.content.res.Configuration
import android.graphics.BitmapFactory
import androidx.test.core.app.ApplicationProvider
import com.norrelor.android.media.NorrelorMediaLibraryService
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.tap
import com.norrelor.android.norrelor.tapTile
import norrelor.CategoryId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowUIModeManager
import org.robolectric.util.ReflectionHelpers
import testing.AppHost
import testing.await
import testing.call
import testing.waitFor
import java.util.concurrent.TimeUnit

// The car's browse items carry 300 px artwork that the car reads through the app's provider;
// in a car the player's actions that need the phone show the car message instead.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// The car case runs last: Robolectric keeps the UI mode in a static, which outlives it.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class CarArtworkTest {
    @get:Rule
    val host = AppHost()

    // Native graphics, so that a file that is no image decodes to nothing.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun browseArtworkIsA300PxImageOfTheProvider() {
        host.start()
        host.bind(NorrelorMediaLibraryService::class.java)
        val car = host.connect(NorrelorMediaLibraryService::class.java)
        host.online()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val favourites = car.getChildren(CategoryId.Favorites.permalink, 0, 20, null).await().value!!
        val artwork = favourites.first().mediaMetadata.artworkUri!!
        assertEquals("content://${app.packageName}.provider", "${artwork.scheme}://${artwork.authority}")
        val image = app.contentResolver.openInputStream(artwork)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(300 to 300, image.width to image.height)
        // A file that is no image gets no preview: the URI reads the cached file itself.
        val cache = GlobalContext.get().get<ImageCache>()
        val audio = call { cache.loadImageUri("http://localhost:8089/audio/science-hour-2.mp3", true) }.getOrThrow()
        assertTrue(app.contentResolver.openInputStream(audio)!!.use { it.readBytes() }.isNotEmpty())
    }

    @Test
    @Config(qualifiers = "car")
    fun playerSetupShowsTheCarMessage() {
        ReflectionHelpers.setStaticField(ShadowUIModeManager::class.java, "sharedCurrentModeType", Configuration.UI_MODE_TYPE_CAR)
        host.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        waitFor { runCatching { tapTile(activity, "Jazz Night") }.isSuccess }
        // The mini player's title opens the player.
        waitFor { screenTexts(activity).count { it == "Jazz Night" } >= 2 }
        click(activity, "Jazz Night", skip = 1)
        // The top bar's premium offer, at Play's price.
        waitFor { "Go premium €3.99" in screenTexts(activity) }
        // It comes in with an animation, which runs on the clock.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The car toast of the launch has shown already.
        ShadowToast.reset()
        tap(activity, "Go premium €3.99")
        waitFor { ShadowToast.getTextOfLatestToast() == "Automotive unavailable" }
        assertEquals("Automotive unavailable", ShadowToast.getTextOfLatestToast())
        assertTrue("No ads" !in screenTexts(activity))
    }
}
