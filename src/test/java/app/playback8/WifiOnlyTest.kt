/*
 * Runs the app as a subclass that switches the Wi-Fi-only meta-data on, plays a station while
 * online, then moves the device to a cellular network. After the move the test checks, in order,
 * that the player's playWhenReady drops by itself, that a page fetch through PageRepository comes
 * back as something other than Success, and that neither a new play request nor a direct
 * player.play() takes effect.
 */
package app.playback8

import android.net.NetworkCapabilities
import android.os.Bundle
import app.network.urls.PageRepository
import app.player4.PlayerController
import app.result.Success
import autoplay.ConfigProvider
import com.norrelor.android.norrelor.NorrelorApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppHost
import testing.call
import testing.waitFor

// A Wi-Fi-only build pauses playback when the device leaves Wi-Fi, and sends no request and plays nothing off it.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = WifiOnlyTest.WifiOnlyBuild::class)
class WifiOnlyTest {
    /** The app built with the Wi-Fi-only setting (the manifest's meta-data, there before the app starts). */
    class WifiOnlyBuild : NorrelorApplication() {
        override fun onCreate() {
            val info = shadowOf(packageManager).getInternalMutablePackageInfo(packageName).applicationInfo!!
            // Any meta-data already in the package info is kept and the flag is added to it; a
            // null bundle is replaced by an empty one first.
            info.metaData = (info.metaData ?: Bundle()).apply { putBoolean("com.norrelor.android.WIFI_ONLY", true) }
            // super.onCreate runs only after the flag is written, so the app's start reads it.
            super.onCreate()
        }
    }

    @get:Rule
    val host = AppHost()

    @Test
    fun offWifiNothingLoadsOrPlays() {
        host.start()
        host.online()
        val playing = GlobalContext.get().get<ConfigProvider>()
        call { playing.play("radios/jazz-night") }
        val player = GlobalContext.get().get<PlayerController>().player
        assertTrue(player.playWhenReady)
        host.online(NetworkCapabilities.TRANSPORT_CELLULAR)
        // The pause follows the network change asynchronously, so it is polled.
        waitFor { !player.playWhenReady }
        assertFalse(player.playWhenReady)
        val page = call { GlobalContext.get().get<PageRepository>().fetchPage("radios/classic-hall", null) }
        assertFalse(page.toString(), page is Success<*>)
        call { playing.play("radios/classic-hall") }
        // The refused play leaves the first station as the current item, so no new stream was set.
        assertEquals("radios/jazz-night", player.currentMediaItem?.mediaId)
        player.play()
        assertFalse(player.playWhenReady)
    }
}
