/*
 * Returns an advertising identifier and keeps it in memory after the first lookup. If the
 * platform's advertising ID provider is present, the library's future is awaited in a coroutine.
 * If it is absent or the lookup throws, a random UUID stored in SharedPreferences is used, so the
 * same local ID comes back on later runs.
 */
package app.ads3

import android.content.Context
import android.content.SharedPreferences
import androidx.ads.identifier.AdvertisingIdClient
import app.logging.Logger
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AdvertisingIdProvider(
        val context: Context,
        val preferences: SharedPreferences
) {
    var cachedAdId : String? = null

    suspend fun fetchAdId(): String {
        // Once set, the cached value is returned with no lookup or logging.
        cachedAdId?.let {
            return it
        }

        Logger.tag("AdvertisingIdDebug")
        Logger.debug("Requesting ad id")
        cachedAdId = if (!AdvertisingIdClient.isAdvertisingIdProviderAvailable(context)) {
            getOrCreateLocalId()
        } else {
            val future = AdvertisingIdClient.getAdvertisingIdInfo(context)
            try {
                suspendCoroutine<String> { cont ->
                    future.addListener({
                        try {
                            cont.resume(future.get().id)
                        } catch (exception: Exception) {
                            cont.resumeWithException(exception)
                        }
                    }, Executor { it.run() })
                }
            } catch (exception: Exception) {
                Logger.tag("AdvertisingIdDebug")
                Logger.error(exception)
                getOrCreateLocalId()
            }
        }

        Logger.tag("AdvertisingIdDebug")
        Logger.debug("Device's ad id: $cachedAdId")

        return cachedAdId!!
    }

    fun getOrCreateLocalId(): String {
        // commit writes synchronously, so a new UUID is stored before it is returned.
        return if (preferences.contains(KEY_AD_ID))
            preferences.getString(KEY_AD_ID, "")!!
        else {
            UUID.randomUUID().toString().also {
                preferences.edit().putString(KEY_AD_ID, it).commit()
            }
        }
    }

    private companion object {
        const val KEY_AD_ID = "com.norrelor.android.norrelor.ads.AdIdProvider.KEY_AD_ID"
    }
}
