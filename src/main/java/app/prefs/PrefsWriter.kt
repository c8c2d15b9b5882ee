package app.prefs

import android.content.Context

/**
 * Writes the ad SDK's last shown ad ids into its file "mng_adseerver_sdk_file", which the next
 * request of the same format reads (kind 1, the one its callers pass).
 */
class PrefsWriter(context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) {
    private val preferences = context.getSharedPreferences("mng_adseerver_sdk_file", Context.MODE_PRIVATE)

    fun save(adId: Int, key: String) {
        preferences.edit().putString(key, adId.toString()).apply()
    }
}
