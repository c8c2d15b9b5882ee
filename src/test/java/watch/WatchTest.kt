package watch

import android.content.Context
import android.media.AudioManager
import androidx.test.core.app.ApplicationProvider
import app.parcel.creators.AuthServiceProxy
import app.player4.PlayerController
import app.wearengine.ipc.AuthManagerProxy
import autoplay.ConfigProvider
import brivaza.SingletonHolder
import com.huawei.wearengine.monitor.MonitorData
import com.huawei.wearengine.monitor.MonitorItem
import com.norrelor.android.norrelor.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import testing.pairWatch
import testing.waitFor
import testing.watchMessages
import testing.watchSends

// The Huawei watch link, with a watch paired through the Wear Engine stand-in. One class
// per test: the stand-in and the Wear Engine clients are process-wide, and each class has its own JVM.

/** Pairs a watch, opens the app and waits until the watch is connected and has the app's state. */
private fun openAppWithWatch(host: AppHost): HuaweiWatchManager {
    val watch = pairWatch()
    host.start()
    Robolectric.buildActivity(MainActivity::class.java).setup()
    val manager = GlobalContext.get().get<HuaweiWatchManager>()
    waitFor { manager.device == watch && watchMessages().isNotEmpty() }
    assertEquals(watch, manager.device)
    return manager
}

/** Plays a station and waits until the watch shows it playing. */
private fun playJazzNight(host: AppHost) {
    host.online()
    call { GlobalContext.get().get<ConfigProvider>().play("radios/jazz-night") }
    waitFor { watchMessages().last().let { it.getBoolean("playing") && it.getString("rds") == "Jazz Night" } }
}

// Opening the app asks for the Wear Engine permission, connects the watch and sends it the state.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WatchConnectTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun aPairedWatchConnects() {
        openAppWithWatch(host)
        assertTrue((AuthServiceProxy.instance!!.authManager as AuthManagerProxy).checkPermission())
        val state = watchMessages().last()
        assertFalse(state.getBoolean("playing") || state.getBoolean("ready"))
    }
}

// A station that plays shows on the watch.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WatchMirrorTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun playingAStationSendsItsStateToTheWatch() {
        openAppWithWatch(host)
        playJazzNight(host)
        val state = watchMessages().last()
        assertTrue(state.toString(), state.getBoolean("playing") && state.getBoolean("ready"))
        assertEquals("Jazz Night", state.getString("rds"))
        // The watch reconnects (the Health app's monitor service): the app sends the state again.
        val sent = watchMessages().size
        SingletonHolder.holder.registry.changed(MonitorItem.b, MonitorData().apply { b = 2 })
        waitFor { watchMessages().size > sent }
        assertTrue(watchMessages().last().getBoolean("playing"))
    }
}

// The watch pauses the app's player, sets its volume and makes the station a favourite.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WatchCommandsTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun theWatchPausesSetsTheVolumeAndFavourites() {
        openAppWithWatch(host)
        playJazzNight(host)
        watchSends("""{"action":"pause"}""")
        val player = GlobalContext.get().get<PlayerController>().player
        waitFor { !player.playWhenReady }
        assertFalse(player.playWhenReady)
        watchSends("""{"action":"volume","value":4}""")
        val audio = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        host.signUp()
        // The watch shows the account signed in before its user can favourite.
        waitFor { watchMessages().last().getBoolean("loggedIn") }
        watchSends("""{"action":"favorite"}""")
        waitFor { watchMessages().last().getBoolean("favorite") }
        assertTrue(watchMessages().last().getBoolean("loggedIn") && watchMessages().last().getBoolean("favorite"))
    }
}
