package com.zalnelia.bluestack.internal.config

import com.soltebex.config.AdapterInitConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The SDK config the server sends for an app id: its placements and the adapters to start. */
@Serializable
internal data class Configuration2(
    @SerialName("id")
    val appId: String = "",
    val placements: List<Placement> = emptyList(),
    @SerialName("adapters-init")
    val adapters: List<AdapterInitConfig> = emptyList(),
    @SerialName("tracking-adapters")
    val trackingAdapters: List<TrackingAdapterConfig> = emptyList()
)
