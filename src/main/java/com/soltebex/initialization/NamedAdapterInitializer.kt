/*
 * An adapter initializer that starts nothing. Its flow emits one NOT_READY status with the given
 * name and description, whatever context or config is passed in.
 */
package com.soltebex.initialization

import android.content.Context
import com.soltebex.config.AdapterInitConfig
import com.soltebex.enumeration.BlueStackAdapterInitializationState
import com.soltebex.models.BlueStackAdapterStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * name may be null and is put into the status unchanged.
 */
internal class NamedAdapterInitializer(
    val name: String?,
    private val description: String
) : AdapterInitializer {

    override fun initialize(
        context: Context,
        adapterInitConfig: AdapterInitConfig
    ): Flow<BlueStackAdapterStatus> {
        // The flow is cold, so each collector gets exactly one status.
        return flow {
            emit(
                BlueStackAdapterStatus(
                    BlueStackAdapterInitializationState.NOT_READY,
                    name,
                    description
                )
            )
        }
    }
}
