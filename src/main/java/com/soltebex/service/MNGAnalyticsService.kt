/*
 * Runs a repeating tick on the main looper that starts a TrackingSendTask thread, then rereads the
 * tracking interval to decide whether to post itself again or stop the service. The companion's
 * isRunning flag is set on the first start command and cleared in onDestroy, so repeated starts
 * never post a second tick.
 */
package com.soltebex.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.soltebex.util.analytics.AnalyticsManager
import com.soltebex.util.analytics.TrackingSendTask

/** Sends the stored tracking requests every interval (seconds) the analytics server gave. */
class MNGAnalyticsService : Service() {
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            AnalyticsManager.getInstance()
            Thread(TrackingSendTask(null, applicationContext, 0)).start()
            val interval = AnalyticsManager.getTrackingInterval(applicationContext)
            // A zero or negative interval ends the service; an interval of 30 posts the next tick
            // 30000 ms later.
            if (interval > 0L) {
                handler.postDelayed(this, interval * 1000L)
            } else {
                stopSelf()
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!isRunning) {
            isRunning = true
            AnalyticsManager.getInstance()
            val interval = AnalyticsManager.getTrackingInterval(applicationContext)
            // The first tick waits at least one second, so an interval of -1 or 0 becomes 1 s.
            handler.postDelayed(tick, maxOf(interval, 1L) * 1000L)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // The pending tick must be removed, or the main looper would still run it after the
        // service is gone.
        handler.removeCallbacks(tick)
        resetState()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        @JvmStatic
        var isRunning = false
            private set

        @JvmStatic
        fun resetState() {
            isRunning = false
        }
    }
}
