package com.soltebex.initialization

import android.content.Context
import com.soltebex.config.AdapterInitConfig
import com.soltebex.models.BlueStackAdapterStatus
import kotlinx.coroutines.flow.Flow

/** Starts one mediation adapter's SDK; emits its status. */
interface AdapterInitializer {
    fun initialize(context: Context, adapterInitConfig: AdapterInitConfig): Flow<BlueStackAdapterStatus>
}
