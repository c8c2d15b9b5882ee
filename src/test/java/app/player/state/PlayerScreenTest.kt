package app.player.state

import app.player4.PlayerController
import autoplay.ConfigProvider
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.slide
import com.norrelor.android.norrelor.tap
import com.norrelor.android.norrelor.tapTile
import android.net.ConnectivityManager
import billing.PurchaseVerifier
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testing.premiumPurchase
import kotlinx.coroutines.flow.first
import app.localdb.OfflineChapterRepository
import presets.PresetRemoteSource
import results.Success
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.call
import testing.waitFor
import java.util.concurrent.TimeUnit

// The player screen, opened by a station picked on the home, pauses and plays, adds the
// station to the favourites and removes it, and sets an episode's speed, which the next metadata keeps; an
// episode's seek bar moves the player, its sheet sets the speed, and its download item downloads it for a premium
// account and asks a guest to sign in.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayerScreenTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun theControlsActOnThePlayer() {
        val activity = openThePlayer()
        waitFor { "Add" in screenTexts(activity) }
        click(activity, "Play or pause")
        waitFor { !player.playWhenReady }
        click(activity, "Play or pause")
        waitFor { player.playWhenReady }
        tap(activity, "Add")
        waitFor { "Remove" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Remove" in screenTexts(activity))
        // The button follows the favourites: tapped again, it removes the station.
        tap(activity, "Remove")
        waitFor { "Add" in screenTexts(activity) }
        assertEquals(emptyList<Any>(), (call { GlobalContext.get().get<PresetRemoteSource>().getPresets() } as Success<*>).value)
        // An episode offers its speeds.
        call { GlobalContext.get().get<ConfigProvider>().play("chapters/science-hour-3") }
        waitFor { "1x" in screenTexts(activity) }
        // Below the window at first: the player scrolls to it, and a finger reaches it.
        tap(activity, "1x")
        waitFor { "1.25x" in screenTexts(activity) }
        assertEquals(1.25f, player.playbackParameters.speed)
        assertTrue(player.currentMediaItem?.mediaId == "chapters/science-hour-3")
        // The episode's sheet offers the speeds too.
        click(activity, "More")
        waitFor { "Playback speed" in screenTexts(activity) }
        click(activity, "2x")
        waitFor { player.playbackParameters.speed == 2f }
        assertEquals(2f, player.playbackParameters.speed)
    }

    @Test
    fun theSeekBarMovesTheEpisode() {
        val activity = playAnEpisode()
        click(activity, "Play or pause")
        waitFor { !player.playWhenReady }
        slide(activity, 0.5f)
        waitFor { player.currentPosition == player.duration / 2 }
        assertEquals(player.duration / 2, player.currentPosition)
        assertEquals("chapters/science-hour-3", player.currentMediaItem?.mediaId)
    }

    // The player downloads for a premium account only; a free one is told an account is needed.
    @Test
    fun onlyAPremiumAccountDownloadsFromThePlayer() {
        val activity = playAnEpisode()
        val chapters = GlobalContext.get().get<OfflineChapterRepository>()
        fun rows() = call { chapters.observeChapterByPermalink("chapters/science-hour-3").first() }
        download(activity)
        waitFor { ShadowToast.getTextOfLatestToast() == "Account required" }
        assertEquals("Account required", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Any>(), rows())
        call { GlobalContext.get().get<PurchaseVerifier>().verifyPurchases(listOf(premiumPurchase())) }
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        val callbacks = connectivity.networkCallbacks.size
        // Until the screen knows the account is premium its download answers as before: the
        // listener tries again. WorkManager watches the network for the work's constraint once it is enqueued.
        waitFor { download(activity); connectivity.networkCallbacks.size > callbacks }
        host.online()
        waitFor { rows().any { it.isDownloaded } }
        assertTrue(rows().single().isDownloaded)
        // A premium account is offered no premium (the offer leaves with an animation, on the clock).
        waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); "Go premium €3.99" !in screenTexts(activity) }
        // The sheet's item follows the playing episode's offline row.
        waitFor { click(activity, "More"); "Delete download" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Delete download" in screenTexts(activity))
    }

    // The top bar offers a free account premium at its price; the offer opens the Go-Premium screen.
    @Test
    fun theOfferOpensGoPremium() {
        val activity = openThePlayer()
        waitFor { "Go premium €3.99" in screenTexts(activity) }
        // It comes in with an animation, which runs on the clock.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        tap(activity, "Go premium €3.99")
        waitFor { "No ads" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "No ads" in screenTexts(activity))
    }

    // A guest's download button opens the sign-in pages instead.
    @Test
    fun aGuestIsAskedToSignInToDownload() {
        val activity = playAnEpisode(signedIn = false)
        assertTrue(screenTexts(activity).toString(), "Sign up" !in screenTexts(activity))
        download(activity)
        waitFor { "Sign up" in screenTexts(activity) }
        assertEquals(emptyList<Any>(), call { GlobalContext.get().get<OfflineChapterRepository>().observeChapterByPermalink("chapters/science-hour-3").first() })
    }

    private val player get() = GlobalContext.get().get<PlayerController>().player

    /** A listener (signed in, unless a guest) picks a station on the home, which opens the player. */
    private fun openThePlayer(signedIn: Boolean = true): MainActivity {
        host.start()
        host.online()
        if (signedIn) host.signUp()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        // Jazz Night is in one home row (Classic Hall's second is the premium row's).
        waitFor { runCatching { tapTile(activity, "Jazz Night") }.isSuccess }
        waitFor { player.currentMediaItem?.mediaId == "radios/jazz-night" && player.playWhenReady }
        return activity
    }

    private fun playAnEpisode(signedIn: Boolean = true): MainActivity {
        val activity = openThePlayer(signedIn)
        call { GlobalContext.get().get<ConfigProvider>().play("chapters/science-hour-3") }
        waitFor { "More" in screenTexts(activity) && player.duration > 0 }
        return activity
    }

    /** The episode's sheet, opened by its button, and its download item. */
    private fun download(activity: MainActivity) {
        click(activity, "More")
        waitFor { "Download episode" in screenTexts(activity) }
        click(activity, "Download episode")
    }
}
