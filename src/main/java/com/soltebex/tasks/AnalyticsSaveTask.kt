package com.soltebex.tasks

import android.content.Context
import app.ui.support.TypefaceCompatBase
import com.soltebex.util.MNGSharedPreferences
import com.soltebex.util.analytics.AnalyticsData
import com.soltebex.util.analytics.AnalyticsManager

/** Counts one ad server result into the stored tracking requests (a JSON array of batches). */
class AnalyticsSaveTask(
    private val manager: AnalyticsManager,
    private val data: AnalyticsData,
    private val context: Context
) : Thread() {
    override fun run() {
        synchronized(manager) {
            val preferences = MNGSharedPreferences(context)
            preferences.setTrackingRequests(TypefaceCompatBase.mergeAnalyticsEvent(preferences.getTrackingRequests() ?: "", data))
        }
    }
}
