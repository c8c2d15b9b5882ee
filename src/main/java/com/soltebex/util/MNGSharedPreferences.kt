package com.soltebex.util

import android.content.Context

/** The SDK's own stored values: app id, SDK version and the queued tracking requests. */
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
}
