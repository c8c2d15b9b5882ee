/*
 * One test gives a new account premium through PurchaseVerifier, downloads one chapter with
 * ChapterDownloader and waits until OfflineChapterRepository marks it downloaded. It then drives
 * MainActivity from the Offline tab: a tap plays the stored file URI, back returns to the list,
 * and the More sheet's Shows entry opens the show's page. The download depends on the network, so
 * the test counts the shadow ConnectivityManager's callbacks before starting and goes online again
 * once a new callback is registered.
 */
package app.offline3

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.localdb.OfflineChapterRepository
import app.player4.PlayerController
import billing.PurchaseVerifier
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.screenTexts
import kotlinx.coroutines.flow.first
import offline.ChapterDownloader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.call
import testing.premiumPurchase
import testing.waitFor

// A downloaded episode shows on the offline page (a bar item for premium accounts); a tap there plays its file, and its options
// sheet (NorreLorSheet) goes to its show.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OfflineScreenTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun downloadedEpisodeShowsPlaysAndOpensItsSheet() {
        host.start()
        host.signUp()
        call { GlobalContext.get().get<PurchaseVerifier>().verifyPurchases(listOf(premiumPurchase())) }
        host.online()
        val connectivity = shadowOf(ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java))
        // This count is the baseline; a larger count below means the download has registered its
        // own network callback.
        val callbacks = connectivity.networkCallbacks.size
        call { GlobalContext.get().get<ChapterDownloader>().startDownload("chapters/science-hour-3") }
        waitFor { connectivity.networkCallbacks.size > callbacks }
        // Repeated only after the new callback appears, so the downloader is registered when the
        // network is reported online.
        host.online()
        val chapters = GlobalContext.get().get<OfflineChapterRepository>()
        // call runs the suspending first() on each poll, so waitFor re-reads the current rows
        // until one is downloaded.
        waitFor { call { chapters.observeChapterByPermalink("chapters/science-hour-3").first() }.any { it.isDownloaded } }
        // single() throws if the permalink matches no row or more than one; the file URI is kept
        // to compare with the player's item.
        val file = call { chapters.observeChapterByPermalink("chapters/science-hour-3").first() }.single().offlineFileUri

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Offline is tapped straight after setup; the purchase verified above is what gives this
        // account the bar item.
        click(activity, "Offline")
        waitFor { "Deep oceans" in screenTexts(activity) }
        click(activity, "Deep oceans")
        val player = GlobalContext.get().get<PlayerController>().player
        waitFor { player.currentMediaItem != null }
        // The media item's URI must equal the stored offlineFileUri string, so playback comes from
        // the downloaded file.
        assertEquals(file, player.currentMediaItem?.localConfiguration?.uri.toString())

        activity.onBackPressedDispatcher.onBackPressed()
        // The player, whose episode sheet opens from a "More" button too, has gone (its timer with it).
        waitFor { "Timer" !in screenTexts(activity) && "More" in screenTexts(activity) }
        click(activity, "More")
        waitFor { "Shows" in screenTexts(activity) }
        // Checking the download actions as well as Shows tells this episode sheet apart from
        // another More menu.
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).containsAll(listOf("Mark as played", "Delete download")))
        click(activity, "Shows")
        // The show's page: its description above its episodes.
        waitFor { "A weekly hour of science news." in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "A weekly hour of science news." in screenTexts(activity))
    }
}
