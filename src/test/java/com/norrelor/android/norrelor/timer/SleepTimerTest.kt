package com.norrelor.android.norrelor.timer

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import app.player4.PlayerController
import com.norrelor.android.media.NorrelorMediaLibraryService
import com.norrelor.android.norrelor.MainActivity
import com.norrelor.android.norrelor.click
import com.norrelor.android.norrelor.screenTexts
import com.norrelor.android.norrelor.tap
import com.norrelor.android.norrelor.type
import com.norrelor.android.norrelor.tapTile
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.AppHost
import testing.startedService
import testing.waitFor
import java.util.concurrent.TimeUnit

// The sleep timer set in the player's timer picker (AppStartup's timer kind) pauses playback when its time is up.
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SleepTimerTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun timerPausesPlaybackWhenTimeIsUp() {
        host.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        host.bind(NorrelorMediaLibraryService::class.java)
        host.online()
        // The user lets the app post notifications (the timer's service shows one).
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.online()
        waitFor { runCatching { tapTile(activity, "Jazz Night") }.isSuccess }
        val player = GlobalContext.get().get<PlayerController>().player
        waitFor { player.currentMediaItem?.mediaId == "radios/jazz-night" && player.playWhenReady }
        // The player's timer picker, tapped with a finger: one minute.
        tap(activity, "Timer")
        waitFor { "Minutes" in screenTexts(activity) }
        // The minutes field, the second, shows its placeholder 0; its label stands under it.
        type(activity, "0", "1", skip = 1)
        click(activity, "Ok")
        Robolectric.buildService(TimerService::class.java, startedService(TimerService::class.java)).create().startCommand(0, 1)
        // The timer's notification channel, built by the app's channel builder, makes no sound.
        assertNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("timer").sound)
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS)
        assertTrue(player.playWhenReady)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        waitFor { !player.playWhenReady }
        assertFalse(player.playWhenReady)
    }
}
