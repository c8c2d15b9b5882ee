package com.zalnelia.bluestack

import adapters.AdaptersInitializer
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.soltebex.global.MNGConstants
import com.soltebex.initialization.AdapterInitializer
import com.soltebex.initialization.InitializeAdaptersCoroutine
import com.soltebex.initialization.NamedAdapterInitializer
import com.soltebex.initialization.criteo.CriteoAdapterInitializer
import com.soltebex.models.BlueStackInitializationStatus
import com.soltebex.service.MNGAnalyticsService
import com.soltebex.util.MNGDebugLog
import com.soltebex.util.MNGSharedPreferences
import com.zalnelia.bluestack.initialization.InitializationListener
import com.zalnelia.bluestack.internal.config.ConfigReader
import com.zalnelia.bluestack.internal.config.Configuration2
import java.io.File
import java.io.FileInputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The SDK's entry point: loads the app's config, registers its placements and starts the adapters. */
object BlueStack {
    private const val VERSION = "5.3.1"

    @Volatile
    private var initialized = false

    /** The adapter statuses of the last initialization (shown by the debug menu). */
    @JvmStatic
    var initializationStatus: BlueStackInitializationStatus? = null
        private set

    @JvmStatic
    fun getVersion(): String = VERSION

    @JvmStatic
    fun isInitialized(): Boolean = initialized

    @JvmStatic
    fun setDebugModeEnabled(enabled: Boolean) {
        MNGDebugLog.isDebugEnabled = enabled
    }

    /**
     * Fetches the config of [appId] (the cached copy when the server fails), then starts the
     * adapters it names. The listener is told on the main thread once every adapter has reported.
     */
    @JvmStatic
    fun initialize(context: Context, appId: String, listener: InitializationListener) {
        val appContext = context.applicationContext
        val main = Handler(Looper.getMainLooper())
        CoroutineScope(Dispatchers.IO).launch {
            val config = try {
                loadConfig(appContext, appId)
            } catch (e: Exception) {
                MNGDebugLog.e("BlueStack", "Failed to load the config: " + e.message)
                Configuration2(appId)
            }
            AdIdProvider.placements.clear()
            for (placement in config.placements) {
                AdIdProvider.placements[placement.id] = placement
            }
            // The analytics service sends the stored mediation analytics, then every interval the server gives.
            appContext.startService(Intent(appContext, MNGAnalyticsService::class.java))
            val adapters = config.adapters.map { adapterConfig ->
                if (adapterConfig.name.equals("criteo", true)) CriteoAdapterInitializer()
                else NamedAdapterInitializer(adapterConfig.name, "Adapter ${adapterConfig.name} is not supported")
            }
            if (adapters.isEmpty()) {
                finish(main, BlueStackInitializationStatus(emptyList()), listener)
                return@launch
            }
            InitializeAdaptersCoroutine(AdaptersInitializer(config.adapters), appContext, adapters) { status ->
                if (status.adapterStatuses.size == adapters.size) {
                    finish(main, status, listener)
                }
            }
        }
    }

    private fun finish(main: Handler, status: BlueStackInitializationStatus, listener: InitializationListener) {
        initializationStatus = status
        initialized = true
        main.post { listener.onInitialized(status) }
    }

    /** Downloads the config into the cache file; the file read back is the config used. */
    private fun loadConfig(context: Context, appId: String): Configuration2 {
        val cache = File(context.filesDir, "bluestack_config_$appId.json")
        try {
            val connection = URL(MNGConstants.WebService.configUrl(appId)).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                if (connection.responseCode == 200) {
                    cache.writeBytes(connection.inputStream.use { it.readBytes() })
                    val preferences = MNGSharedPreferences(context)
                    preferences.setSDKVersion(VERSION)
                    preferences.setAppId(appId)
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            MNGDebugLog.d("BlueStack", "config fetch failed, using the cache: " + e.message)
        }
        return FileInputStream(cache).use { ConfigReader.readConfig(it) }
    }

    /** Empties what the SDK keeps between runs: its preferences and the cached configs. */
    @JvmStatic
    fun resetCache(context: Context) {
        context.getSharedPreferences("com.soltebex.sdk.preferences", Context.MODE_PRIVATE).edit().clear().apply()
        context.getSharedPreferences("mng_adseerver_sdk_file", Context.MODE_PRIVATE).edit().clear().apply()
        context.filesDir.listFiles { file -> file.name.startsWith("bluestack_config_") }?.forEach { it.delete() }
        AdIdProvider.placements.clear()
    }
}
