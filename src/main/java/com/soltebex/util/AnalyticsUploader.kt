/*
 * Holds a shared lock object and sends the stored tracking requests at once through
 * AnalyticsManager, apart from the service's timed ticks.
 */
package com.soltebex.util

import android.content.Context
import com.soltebex.util.analytics.AnalyticsManager

object AnalyticsUploader {
    @JvmField
    val lock = Any()

    /** Sends the stored tracking requests now. */
    @JvmStatic
    fun uploadData(context: Context) {
        AnalyticsManager.getInstance()
        AnalyticsManager.sendTrackingRequests(context)
    }
}
