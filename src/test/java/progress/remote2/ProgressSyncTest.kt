package progress.remote2

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import progress.remote.ChapterProgressRequest
import progress.remote.ChapterProgressResponse
import standin.contentapi.ContentApiStandIn
import testing.call
import testing.startApp

// J36: an episode's listening progress is posted to the content API and read back.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProgressSyncTest {
    private val api = ContentApiStandIn(port = 8089).start()

    @After
    fun tearDown() {
        stopKoin()
        api.stop()
    }

    @Test
    fun progressIsStoredAndReadBack() {
        startApp()
        val progress = GlobalContext.get().get<ProgressRemoteSource>()
        call { progress.postChapterProgress("science-hour-3", ChapterProgressRequest(120)) }
        val read = call { progress.getChapterProgress("science-hour-3") } as apiresult.Success<*>
        assertEquals(120, (read.value as ChapterProgressResponse).data.seconds)
    }
}
