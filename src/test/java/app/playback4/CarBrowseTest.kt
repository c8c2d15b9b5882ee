package app.playback4

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaBrowser
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.SessionToken
import androidx.test.core.app.ApplicationProvider
import com.norrelor.android.media.NorrelorMediaLibraryService
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.waitFor
import java.util.concurrent.Future

// J63/J66/J68: a car's browser connects to the library service and walks its tree: root, the stations selection, search.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CarBrowseTest {
    @get:Rule
    val host = AppHost()

    private fun <T> Future<T>.await(): T {
        waitFor { isDone }
        return get()
    }

    @Test
    fun browserWalksTheTree() {
        host.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val component = ComponentName(app, NorrelorMediaLibraryService::class.java)
        val service = Robolectric.buildService(NorrelorMediaLibraryService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(Intent(MediaLibraryService.SERVICE_INTERFACE)))
        val browser = MediaBrowser.Builder(app, SessionToken(app, component)).buildAsync().await()
        host.online()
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
        waitFor { player.mediaItemCount == 2 }
        assertEquals(listOf("radios/jazz-night", "radios/classic-hall"), (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId })
        assertEquals(true, player.playWhenReady)
        val found = browser.getSearchResult("jazz", 0, 20, null).await().value!!
        assertEquals(listOf("Jazz Night"), found.map { it.mediaMetadata.title.toString() })
    }
}
