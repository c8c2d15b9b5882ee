package app.feed.data

import org.junit.Assert.assertEquals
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

// J32: a podcast page pages the podcast's episodes.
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

    // J37: refreshing the page reloads the signed-in listener's progress in its episodes.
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
}
