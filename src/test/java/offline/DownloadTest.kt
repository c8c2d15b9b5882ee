package offline

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.localdb.OfflineChapterRepository
import app.offline.LocalOfflineChapter
import app.offline4.DownloadStatus
import app.offline4.DownloadStatus2
import app.player4.PlayerController
import autoplay.ConfigProvider
import com.norrelor.android.media.NorrelorMediaLibraryService
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.await
import testing.call
import testing.waitFor
import java.io.File
import norrelor.CategoryId

// A signed-in listener downloads an episode (the worker WorkManager runs stores its audio under filesDir/chapters and marks the offline row downloaded), deletes it, and plays a download from its file.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DownloadTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun episodeIsDownloadedDeletedAndPlayed() {
        host.start()
        host.signUp()
        host.online()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        val downloader = GlobalContext.get().get<ChapterDownloader>()
        val chapters = GlobalContext.get().get<OfflineChapterRepository>()
        fun download(): LocalOfflineChapter {
            val callbacks = connectivity.networkCallbacks.size
            assertEquals(DownloadStatus.DownloadEnqueued, call { downloader.startDownload("chapters/science-hour-3") }.value)
            // WorkManager watches the network for the work's constraint once it is enqueued; Android tells it of the network then.
            waitFor { connectivity.networkCallbacks.size > callbacks }
            host.online()
            waitFor { call { chapters.observeChapterByPermalink("chapters/science-hour-3").first() }.any { it.isDownloaded } }
            return call { chapters.observeChapterByPermalink("chapters/science-hour-3").first() }.single()
        }
        val stored = download()
        // A car's downloads node lists the downloaded episode.
        host.bind(NorrelorMediaLibraryService::class.java)
        val car = host.connect(NorrelorMediaLibraryService::class.java)
        assertEquals(listOf("chapters/science-hour-3"), car.getChildren(CategoryId.OfflinePodcasts.permalink, 0, 20, null).await().value!!.map { it.mediaId })
        val file = File(context.filesDir, "chapters").listFiles()!!.single()
        assertArrayEquals(File("stubs/standin/contentapi/data/audio/science-hour-3.mp3").readBytes(), file.readBytes())
        assertEquals(file.length(), stored.localFileSize)
        // The player reads the episode as downloaded once its work is done.
        waitFor { call { downloader.observeStatus("chapters/science-hour-3").first() } == DownloadStatus2.Downloaded }
        assertEquals(DownloadStatus2.Downloaded, call { downloader.observeStatus("chapters/science-hour-3").first() })
        // Asked again, nothing new is downloaded.
        assertEquals(DownloadStatus.AlreadyDownloaded, call { downloader.startDownload("chapters/science-hour-3") }.value)
        // Deleting the download (nothing plays) removes its file and its offline row.
        call { GlobalContext.get().get<EpisodeSyncer>().deleteChapter("chapters/science-hour-3") }
        assertEquals(emptyList<File>(), File(context.filesDir, "chapters").listFiles()!!.toList())
        assertEquals(emptyList<LocalOfflineChapter>(), call { chapters.observeChapterByPermalink("chapters/science-hour-3").first() })
        // Downloaded again, the episode plays from its file.
        val again = download()
        call { GlobalContext.get().get<ConfigProvider>().play("chapters/science-hour-3") }
        assertEquals(again.offlineFileUri, GlobalContext.get().get<PlayerController>().player.currentMediaItem?.localConfiguration?.uri.toString())
    }
}
