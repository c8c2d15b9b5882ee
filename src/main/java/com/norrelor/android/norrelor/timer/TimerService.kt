package com.norrelor.android.norrelor.timer

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.norrelor.android.norrelor.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import notification.channel.NotificationChannels

/**
 * Sleep timer: AppStartup starts it in the foreground with EXTRA_TIMER_DURATION_MS; when the time
 * is up it pauses the app's playback and stops. A new start replaces the running countdown.
 */
class TimerService : Service() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var countdown: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val durationMs = intent?.getLongExtra(EXTRA_TIMER_DURATION_MS, 0L) ?: 0L
        val endsAt = System.currentTimeMillis() + durationMs
        // startForegroundService needs startForeground soon after, even for a zero duration.
        startForeground(NOTIFICATION_ID, buildNotification(endsAt))
        countdown?.cancel()
        countdown = scope.launch {
            delay(durationMs)
            pausePlayback()
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private fun buildNotification(endsAt: Long): Notification {
        // The app's channel builder: a silent channel.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannels.buildChannel(NotificationManagerCompat.IMPORTANCE_LOW, getString(R.string.timer), getString(R.string.timer), CHANNEL_ID)
        )
        // The chronometer counts down to the end of the timer.
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.timer))
            .setWhen(endsAt)
            .setUsesChronometer(true)
            .setChronometerCountDown(true)
            .setOngoing(true)
            .build()
    }

    // Pauses through the app's own media session service, whichever of the two is declared.
    private suspend fun pausePlayback() {
        val token = SessionToken.getAllServiceTokens(this).firstOrNull { it.packageName == packageName } ?: return
        val controller = MediaController.Builder(this, token).buildAsync().await()
        controller.pause()
        controller.release()
    }

    companion object {
        const val EXTRA_TIMER_DURATION_MS = "EXTRA_TIMER_DURATION_MS"
        private const val CHANNEL_ID = "timer"
        private const val NOTIFICATION_ID = 7
    }
}
