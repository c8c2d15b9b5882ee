package com.norrelor.android.norrelor.timer

import android.app.Application
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import app.player4.PlayerController
import app.startup2.AppStartup
import app.ui4.Size2
import autoplay.ConfigProvider
import com.norrelor.android.media.NorrelorMediaLibraryService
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
import org.robolectric.shadows.ShadowLooper
import testing.AppHost
import testing.call
import testing.startedService
import testing.waitFor
import java.util.concurrent.TimeUnit

// J61: the sleep timer the player's dialog sets (AppStartup's timer kind) pauses playback when its time is up.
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
        call { GlobalContext.get().get<ConfigProvider>().play("radios/jazz-night") }
        val player = GlobalContext.get().get<PlayerController>().player
        // The dialog's choice: one minute.
        AppStartup(app, 1).invoke(Size2(0, 1))
        Robolectric.buildService(TimerService::class.java, startedService(TimerService::class.java)).create().startCommand(0, 1)
        // J58: the timer's notification channel, built by the app's channel builder, makes no sound.
        assertNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("timer").sound)
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS)
        assertTrue(player.playWhenReady)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        waitFor { !player.playWhenReady }
        assertFalse(player.playWhenReady)
    }
}
