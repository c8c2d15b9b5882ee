package adapters

import android.content.Context
import com.soltebex.config.AdapterInitConfig
import com.soltebex.initialization.AdapterInitializer
import com.soltebex.models.BlueStackAdapterStatus
import com.soltebex.models.BlueStackInitializationStatus
import com.soltebex.util.MNGDebugLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/** Runs the adapters of the config (adapters[i] with configs[i]) and keeps their latest statuses. */
class AdaptersInitializer(private val configs: List<AdapterInitConfig>) {
    val initializationStatus = LinkedHashMap<String, BlueStackAdapterStatus>()

    fun initialize(context: Context, adapters: List<AdapterInitializer>): Flow<BlueStackInitializationStatus> =
        adapters.zip(configs) { adapter, config -> adapter.initialize(context, config) }
            .merge()
            .map { status ->
                // Keyed by provider, so a repeated status replaces the earlier one.
                initializationStatus[status.provider ?: ""] = status
                MNGDebugLog.d("MediationAdaptersInit", status.provider + " adapter initialization completed.")
                BlueStackInitializationStatus(initializationStatus.values.toList())
            }
}
