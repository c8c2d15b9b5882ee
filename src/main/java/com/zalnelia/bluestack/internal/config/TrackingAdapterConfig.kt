/*
 * Describes one tracking adapter by name, priority, adapter and string parameters, encoded and
 * decoded by TrackingAdapterConfigSerializer.
 */
package com.zalnelia.bluestack.internal.config

import kotlinx.serialization.Serializable

@Serializable(with = TrackingAdapterConfigSerializer::class)
data class TrackingAdapterConfig(
    val name: String,
    val priority: Int = 0,
    val adapter: String,
    val params: Map<String, String>
)
