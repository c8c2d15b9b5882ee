package com.zalnelia.bluestack

import adapters.AdaptersInitializer
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.soltebex.initialization.AdapterInitializer
import com.soltebex.initialization.InitializeAdaptersCoroutine
import com.soltebex.initialization.NamedAdapterInitializer
import com.soltebex.initialization.criteo.CriteoAdapterInitializer
import com.soltebex.models.BlueStackInitializationStatus
import com.soltebex.service.MNGAnalyticsService
import com.soltebex.util.MNGDebugLog
import com.zalnelia.bluestack.initialization.InitializationListener
import com.zalnelia.bluestack.internal.config.Configuration2
import com.zalnelia.bluestack.internal.initialization.reInitialize
import java.util.concurrent.atomic.AtomicBoolean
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

    /** The app id of a start whose config failed to load: the next ad request loads it again (reInitialize). */
    @Volatile
    private var failedAppId: String? = null

    private val reInitializing = AtomicBoolean(false)

    /**
     * Fetches the config of [appId] (the cached copy when the server fails), then starts the
     * adapters it names. The listener is told on the main thread once every adapter has reported.
     */
    @JvmStatic
    fun initialize(context: Context, appId: String, listener: InitializationListener) {
        val appContext = context.applicationContext
        CoroutineScope(Dispatchers.IO).launch {
            val config = AdIdProvider.getConfigRepository(appContext).loadConfig(appId, appContext)
            config.exceptionOrNull()?.let { MNGDebugLog.e("BlueStack", "Failed to load the config: " + it.message) }
            // Without a config the SDK starts with no placements.
            initialize(appContext, appId, config.getOrElse { Configuration2(appId) }, listener)
            if (config.isFailure) {
                failedAppId = appId
            }
        }
    }

    /** Registers the placements of [config] and starts the adapters it names. */
    internal fun initialize(context: Context, appId: String, config: Configuration2, listener: InitializationListener) {
        val appContext = context.applicationContext
        val main = Handler(Looper.getMainLooper())
        failedAppId = null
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
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            InitializeAdaptersCoroutine(AdaptersInitializer(config.adapters), appContext, adapters) { status ->
                if (status.adapterStatuses.size == adapters.size) {
                    finish(main, status, listener)
                }
            }
        }
    }

    /** After a start whose config failed to load, loads it again (one load at a time) and starts with it. */
    internal fun reInitializeIfFailed(context: Context) {
        val appId = failedAppId ?: return
        if (reInitializing.compareAndSet(false, true)) {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    reInitialize(context.applicationContext, appId)
                } finally {
                    reInitializing.set(false)
                }
            }
        }
    }

    private fun finish(main: Handler, status: BlueStackInitializationStatus, listener: InitializationListener) {
        initializationStatus = status
        initialized = true
        main.post { listener.onInitialized(status) }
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
