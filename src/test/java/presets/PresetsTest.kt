package presets

import androidx.test.core.app.ApplicationProvider
import app.session.SessionHolder
import favorites.remote.model.Permalink
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import results.Success
import standin.contentapi.ContentApiStandIn

// J40 and J41: favourites are added to and removed from the user's presets on the content API.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PresetsTest {
    private val api = ContentApiStandIn(port = 8089).start()
    private lateinit var presets: PresetRemoteSource

    @Before
    fun startWithAGuestSession() {
        ApplicationProvider.getApplicationContext<android.app.Application>()
        val holder = GlobalContext.get().get<SessionHolder>()
        val deadline = System.currentTimeMillis() + 10_000
        while (holder.sessionFlow.value == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        presets = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        stopKoin()
        api.stop()
    }

    private fun permalinks(result: results.Result<*>) =
        ((result as Success<*>).value as List<*>).map { (it as app.catalog.CategoryItem2).permalink }

    @Test
    fun addAFavourite() = runBlocking {
        assertEquals(listOf("radio-jazz-night"), permalinks(presets.createPreset(Permalink("radio-jazz-night"))))
        assertEquals(listOf("radio-jazz-night"), permalinks(presets.getPresets()))
    }

    @Test
    fun removeAFavourite() = runBlocking {
        presets.createPreset(Permalink("radio-jazz-night"))
        presets.createPreset(Permalink("radio-classic-hall"))
        assertEquals(listOf("radio-classic-hall"), permalinks(presets.deletePreset(Permalink("radio-jazz-night"))))
    }
}
