package com.soltebex.tasks

import android.content.Context
import com.soltebex.util.MNGDebugLog
import com.soltebex.util.MNGSharedPreferences
import com.soltebex.util.analytics.AnalyticsBatch
import com.soltebex.util.analytics.AnalyticsData
import com.soltebex.util.analytics.AnalyticsManager
import org.json.JSONArray
import org.json.JSONException

/** Counts one ad server result into the stored tracking requests (a JSON array of batches). */
class AnalyticsSaveTask(
    private val manager: AnalyticsManager,
    private val data: AnalyticsData,
    private val context: Context
) : Thread() {
    override fun run() {
        synchronized(manager) {
            try {
                val preferences = MNGSharedPreferences(context)
                val stored = preferences.getTrackingRequests()
                val batches = ArrayList<AnalyticsBatch>()
                if (!stored.isNullOrEmpty()) {
                    val array = JSONArray(stored)
                    for (i in 0 until array.length()) {
                        batches.add(AnalyticsBatch(array.getJSONObject(i)))
                    }
                }
                val batch = batches.firstOrNull { it.placement == data.placement }
                    ?: AnalyticsBatch(data.placement).also { batches.add(it) }
                batch.addEntry(data)
                val out = JSONArray()
                for (b in batches) {
                    out.put(b.toJson())
                }
                preferences.setTrackingRequests(out.toString())
            } catch (e: JSONException) {
                MNGDebugLog.e("AnalyticsSaveTask", "Failed to save analytics: " + e.message)
            }
        }
    }
}
