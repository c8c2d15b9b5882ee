package progress.remote2

import androidx.test.core.app.ApplicationProvider
import app.session.SessionHolder
import kotlinx.coroutines.runBlocking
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
    fun progressIsStoredAndReadBack() = runBlocking {
        ApplicationProvider.getApplicationContext<android.app.Application>()
        val holder = GlobalContext.get().get<SessionHolder>()
        val deadline = System.currentTimeMillis() + 10_000
        while (holder.sessionFlow.value == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val progress = GlobalContext.get().get<ProgressRemoteSource>()
        progress.postChapterProgress("science-hour-3", ChapterProgressRequest(120))
        val read = progress.getChapterProgress("science-hour-3") as apiresult.Success<*>
        assertEquals(120, (read.value as ChapterProgressResponse).data.seconds)
    }
}
