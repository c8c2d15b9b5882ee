package com.zalnelia.bluestack.internal.config

import android.content.Context
import com.soltebex.global.MNGConstants
import com.soltebex.util.MNGDebugLog
import com.soltebex.util.MNGSharedPreferences
import com.zalnelia.bluestack.BlueStack
import java.io.File
import java.io.FileInputStream
import java.net.HttpURLConnection
import java.net.URL

/** The SDK's config: fetched from the config server into a cache file, the cached copy when the server fails. */
internal class ConfigRepository(private val preferences: MNGSharedPreferences) {

    /** Downloads the config into the cache file; the file read back is the config used. Fails with no cached copy. */
    fun loadConfig(appId: String, context: Context): Result<Configuration2> = runCatching {
        val cache = File(context.filesDir, "bluestack_config_$appId.json")
        try {
            val connection = URL(MNGConstants.WebService.configUrl(appId)).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                if (connection.responseCode == 200) {
                    cache.writeBytes(connection.inputStream.use { it.readBytes() })
                    preferences.setSDKVersion(BlueStack.getVersion())
                    preferences.setAppId(appId)
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            MNGDebugLog.d("BlueStack", "config fetch failed, using the cache: " + e.message)
        }
        FileInputStream(cache).use { ConfigReader.readConfig(it) }
    }
}
