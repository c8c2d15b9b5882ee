/*
 * Posts 120 seconds of progress for one episode through ProgressRemoteSource and reads it back,
 * with only the guest session host.start creates.
 */
package progress.remote2

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import progress.remote.ChapterProgressRequest
import progress.remote.ChapterProgressResponse
import testing.AppHost
import testing.call

// An episode's listening progress is posted to the content API and read back.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProgressSyncTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun progressIsStoredAndReadBack() {
        host.start()
        val progress = GlobalContext.get().get<ProgressRemoteSource>()
        call { progress.postChapterProgress("chapters/science-hour-3", ChapterProgressRequest(120)) }
        // This source answers with apiresult.Success, not the results.Success the presets use.
        val read = call { progress.getChapterProgress("chapters/science-hour-3") } as apiresult.Success<*>
        // The seconds read back must equal the 120 posted.
        assertEquals(120, (read.value as ChapterProgressResponse).data.seconds)
    }
}
