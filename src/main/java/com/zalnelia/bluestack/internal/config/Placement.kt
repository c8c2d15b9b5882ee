/*
 * Holds one placement's settings from configuration; only id is required, and PlacementSerializer
 * maps the hyphenated keys and restores these defaults when keys are absent.
 */
package com.zalnelia.bluestack.internal.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = PlacementSerializer::class)
internal data class Placement(
    val id: String,
    val capping: Int = 0,
    @SerialName("timeout")
    val timeoutInMillis: Long = 0,
    @SerialName("capping-shift")
    val cappingShift: Int = 0,
    @SerialName("capping-period")
    val cappingPeriod: Int = 0,
    @SerialName("capping-period-delay")
    val cappingPeriodDelay: Int = 0,
    @SerialName("refresh-rate")
    val refreshRate: Int = -1,
    val keywords: String = "",
    @SerialName("adservers")
    val adServers: List<AdServer> = emptyList()
)
