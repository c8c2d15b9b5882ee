package com.soltebex.util

import android.content.Context

/**
 * The SDK's own stored values: app id, SDK version, the queued tracking requests and each
 * placement's capping (its running status, and the settings it was counted with).
 */
class MNGSharedPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("com.soltebex.sdk.preferences", Context.MODE_PRIVATE)

    fun getAppId(): String? = preferences.getString("appId", null)

    fun setAppId(appId: String?) = preferences.edit().putString("appId", appId).apply()

    fun getSDKVersion(): String? = preferences.getString("sdkVersion", null)

    fun setSDKVersion(version: String?) = preferences.edit().putString("sdkVersion", version).apply()

    fun getTrackingRequests(): String? = preferences.getString("trackingRequests", null)

    fun setTrackingRequests(body: String?) = preferences.edit().putString("trackingRequests", body).apply()

    /** -1 until the server has sent an interval. */
    fun getTrackingRequestsInterval(): Long = preferences.getLong("trackingRequestsInterval", -1L)

    fun setTrackingRequestsInterval(interval: Long) =
        preferences.edit().putLong("trackingRequestsInterval", interval).apply()

    fun getCurrentCapping(placementId: String): String? = preferences.getString("capping_$placementId", null)

    fun setCurrentCapping(placementId: String, status: String) =
        preferences.edit().putString("capping_$placementId", status).apply()

    fun getCurrentCappingLast(placementId: String): String? = preferences.getString("capping_last_$placementId", null)

    fun setCurrentCappingLast(placementId: String, settings: String) =
        preferences.edit().putString("capping_last_$placementId", settings).apply()
}
