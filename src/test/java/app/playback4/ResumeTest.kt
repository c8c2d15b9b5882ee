package app.playback4

import androidx.media3.common.MediaItem
import com.norrelor.android.media.NorrelorMediaLibraryService
import androidx.media3.common.Player
import androidx.media3.session.MediaBrowser
import apiresult.Success
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import progress.remote.ChapterProgressResponse
import progress.remote2.ProgressRemoteSource
import testing.call
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.waitFor

// A controller that asks to play with nothing queued gets the last played item back, from where it stopped.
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

    // An episode left at a second resumes there, its saved progress.
    @Test
    fun anEpisodeResumesAtItsSavedPosition() {
        val (browser, player) = playAnEpisodeToItsSecond()
        browser.pause()
        waitFor { (savedSeconds() ?: 0) >= 1 }
        browser.stop()
        // Cleared once stopped: a queue that empties while it is ready ends, and an ended episode is saved as finished.
        waitFor { player.playbackState == Player.STATE_IDLE }
        browser.clearMediaItems()
        waitFor { player.mediaItemCount == 0 }
        browser.play()
        waitFor { player.mediaItemCount == 1 && player.playbackState == Player.STATE_READY }
        assertTrue("at ${player.currentPosition}", player.currentPosition >= 1000)
    }

    // Leaving a playing episode for another item keeps the episode's position, not the next item's start.
    @Test
    fun theNextItemDoesNotOverwriteTheEpisodesPosition() {
        val (browser, player) = playAnEpisodeToItsSecond()
        browser.setMediaItem(MediaItem.Builder().setMediaId("radios/jazz-night").build())
        waitFor { player.currentMediaItem?.mediaId == "radios/jazz-night" && player.isPlaying }
        browser.pause()
        waitFor { !player.isPlaying }
        Thread.sleep(1000)
        assertTrue("saved ${savedSeconds()}", (savedSeconds() ?: 0) >= 1)
    }

    /** A signed-in listener plays an episode through the service and moves it to its first second. */
    private fun playAnEpisodeToItsSecond(): Pair<MediaBrowser, Player> {
        host.start()
        host.signUp()
        val service = host.bind(NorrelorMediaLibraryService::class.java)
        val browser = host.connect(NorrelorMediaLibraryService::class.java)
        host.online()
        browser.setMediaItem(MediaItem.Builder().setMediaId("chapters/science-hour-3").build())
        browser.prepare()
        browser.play()
        val player = service.mediaLibrarySession.player
        waitFor { player.isPlaying }
        browser.seekTo(1000)
        waitFor { player.currentPosition >= 1000 }
        return browser to player
    }

    /** The episode's progress as the server holds it, in seconds. */
    private fun savedSeconds() = ((call { GlobalContext.get().get<ProgressRemoteSource>().getChapterProgress("chapters/science-hour-3") } as? Success<*>)?.value as? ChapterProgressResponse)?.data?.seconds
}
