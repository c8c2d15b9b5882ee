package app.feed.data

import android.content.Intent
import app.result.Success
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.scrollTo
import com.norrelor.android.norrelor.tap
import com.norrelor.android.norrelor.type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import progress.remote.ChapterProgressResponse
import progress.remote.RemoteChapterProgress
import org.junit.Rule
import progress.ChapterProgress
import progress.remote.ChapterProgressRequest
import progress.remote2.ProgressRemoteSource
import testing.call
import testing.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.presented
import app.player4.PlayerController

// A podcast page pages the podcast's episodes.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PodcastPageTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun podcastPagePagesItsEpisodes() {
        host.start()
        val page = GlobalContext.get().get<PodcastChaptersViewModel> { parametersOf("podcasts/science-hour") }
        host.online()
        val episodes = page.downloadedChaptersFlow.presented()
        assertEquals(listOf("Deep oceans" to 3600, "Comets" to 3300, "Volcanoes" to 3480), episodes.map { it.title to it.duration })
    }

    // Refreshing the page reloads the signed-in listener's progress in its episodes.
    @Test
    fun refreshReloadsEpisodeProgress() {
        host.start()
        host.signUp()
        host.online()
        call { GlobalContext.get().get<ProgressRemoteSource>().postChapterProgress("chapters/science-hour-3", ChapterProgressRequest(120)) }
        val page = GlobalContext.get().get<PodcastChaptersViewModel> { parametersOf("podcasts/science-hour") }
        call { handlePlaybackEvent(RefreshChapterProgress, page) }
        waitFor { page.downloadStatesFlow.value.isNotEmpty() }
        assertEquals(listOf(ChapterProgress(120, false, "chapters/science-hour-3")), page.downloadStatesFlow.value)
    }

    // Marking an episode played posts its whole length, finished, to the content API; the
    // page shows the episode played to its end.
    @Test
    fun markAsPlayedReachesTheServerAndThePage() {
        host.start()
        host.signUp()
        host.online()
        val page = GlobalContext.get().get<PodcastChaptersViewModel> { parametersOf("podcasts/science-hour") }
        page.downloadedChaptersFlow.presented()
        // The page's screen watches its content and its episodes' states.
        @Suppress("OPT_IN_USAGE")
        val screen = GlobalScope.launch(Dispatchers.Main) { combine(page.playbackProgressFlow, page.chapterItemsFlow) { _, _ -> }.collect {} }
        waitFor { page.playbackProgressFlow.value is Content }
        call { handlePlaybackEvent(ChapterItemEvent(MarkAsPlayed("chapters/science-hour-3")), page) }
        waitFor { page.chapterItemsFlow.value.isNotEmpty() }
        screen.cancel()
        assertEquals(3600, page.chapterItemsFlow.value["chapters/science-hour-3"]?.playbackPositionSeconds)
        val stored = call { GlobalContext.get().get<ProgressRemoteSource>().getChapterProgress("chapters/science-hour-3") }
        assertEquals(Success(ChapterProgressResponse(RemoteChapterProgress(3600, true))), stored)
    }

    // An episode's options button on the podcast page opens its sheet; its share item hands
    // the episode to Android's share sheet. The page is opened from a search result.
    @Test
    fun episodeSheetOpensFromThePodcastPageAndShares() {
        host.start()
        val activity = openSciencePodcast()
        waitFor { scrollTo(activity, "More"); "More" in screenTexts(activity) }
        click(activity, "More")
        waitFor { "Share" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).contains("Mark as played"))
        click(activity, "Share")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("chapters/science-hour-3", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    // A tap on an episode of the podcast page (the first commit's row) plays it.
    @Test
    fun anEpisodeTappedOnThePodcastPagePlays() {
        host.start()
        val activity = openSciencePodcast()
        waitFor { scrollTo(activity, "Deep oceans"); "Deep oceans" in screenTexts(activity) }
        tap(activity, "Deep oceans")
        val player = GlobalContext.get().get<PlayerController>().player
        waitFor { player.currentMediaItem?.mediaId == "chapters/science-hour-3" }
        assertEquals("chapters/science-hour-3", player.currentMediaItem?.mediaId)
    }

    // The favourite button of the podcast page's header (the first commit's) adds the podcast
    // to the signed-in listener's favourites; the button then reads Remove.
    @Test
    fun headerFavouriteButtonAddsThePodcast() {
        host.start()
        host.signUp()
        val activity = openSciencePodcast()
        waitFor { "Add" in screenTexts(activity) }
        click(activity, "Add")
        waitFor { "Remove" in screenTexts(activity) }
    }

    /** Opens the Science Hour podcast's page from a search result, as a listener does. */
    private fun openSciencePodcast(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(activity, "Search")
        host.online()
        waitFor { runCatching { type(activity, "Search", "science") }.isSuccess }
        // Search waits for typing to pause: the main looper's clock, which Robolectric moves only when asked.
        waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); "Science Hour" in screenTexts(activity) }
        click(activity, "Science Hour")
        return activity
    }
}
