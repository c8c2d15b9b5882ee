/*
 * A signed-up user's browser subscribes to the favourite radios node, plays a station and sends
 * the add-to-favourites custom command, while its listener records every parent id the session
 * reports as changed. The test expects only that node to be reported and its children to be just
 * the added station. The subscription is made before the change so the notice can reach this
 * browser.
 */
package app.browser

import android.app.Application
import android.content.ComponentName
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaBrowser
import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionToken
import androidx.test.core.app.ApplicationProvider
import app.media.actions.CustomAction
import com.norrelor.android.media.NorrelorMediaLibraryService
import norrelor.CategoryId
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.await
import testing.waitFor

// A car subscribed to its favourites node is told to reload it when the favourites change.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CarRefreshTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun favouriteAddedRefreshesTheFavouritesNode() {
        host.start()
        host.signUp()
        val service = host.bind(NorrelorMediaLibraryService::class.java)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Parent ids in arrival order; repeats are kept, which is why the check below uses
        // distinct.
        val changed = mutableListOf<String>()
        val listener = object : MediaBrowser.Listener {
            override fun onChildrenChanged(browser: MediaBrowser, parentId: String, itemCount: Int, params: LibraryParams?) {
                changed.add(parentId)
            }
        }
        val car = MediaBrowser.Builder(app, SessionToken(app, ComponentName(app, NorrelorMediaLibraryService::class.java))).setListener(listener).buildAsync().await()
        host.online()
        val radios = CategoryId.FavoriteRadios.permalink
        car.subscribe(radios, null).await()
        car.setMediaItem(MediaItem.Builder().setMediaId("radios/jazz-night").build())
        car.prepare()
        car.play()
        // Waits until the played item has a local configuration, so the station is resolved and
        // playing before the command that adds it is sent.
        waitFor { service.mediaLibrarySession.player.currentMediaItem?.localConfiguration != null }
        // Drops notices sent while subscribing and starting playback, so only those caused by the
        // add remain.
        changed.clear()
        car.sendCustomCommand(SessionCommand(CustomAction.AddToFavorites.customAction, Bundle.EMPTY), Bundle.EMPTY).await()
        waitFor { radios in changed }
        // The node may be announced more than once, but no other node may be.
        assertEquals(listOf(radios), changed.distinct())
        // The first page of up to 20 children must hold only the station just added.
        assertEquals(listOf("radios/jazz-night"), car.getChildren(radios, 0, 20, null).await().value!!.map { it.mediaId })
    }
}
