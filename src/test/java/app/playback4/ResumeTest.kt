package app.playback4

import androidx.media3.common.MediaItem
import com.norrelor.android.media.NorrelorMediaLibraryService
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.waitFor

// J57: a controller that asks to play with nothing queued gets the last played item back, from where it stopped.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ResumeTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun playWithEmptyQueueResumesTheLastItem() {
        host.start()
        val service = host.bind(NorrelorMediaLibraryService::class.java)
        val browser = host.connect(NorrelorMediaLibraryService::class.java)
        host.online()
        browser.setMediaItem(MediaItem.Builder().setMediaId("radios/jazz-night").build())
        browser.prepare()
        browser.play()
        val player = service.mediaLibrarySession.player
        waitFor { player.currentMediaItem?.localConfiguration != null }
        browser.stop()
        browser.clearMediaItems()
        waitFor { player.mediaItemCount == 0 }
        browser.play()
        waitFor { player.mediaItemCount == 1 }
        assertEquals("radios/jazz-night" to "http://localhost:8089/streams/jazz-night.mp3", player.currentMediaItem?.let { it.mediaId to it.localConfiguration?.uri.toString() })
    }
}
