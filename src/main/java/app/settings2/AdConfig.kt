/*
 * Serializable ad settings, each property nullable, decoded as the mobile and tv entries of
 * DalvoniaConfig.
 */
package app.settings2

import kotlinx.serialization.Serializable

@Serializable
data class AdConfig(
    val adEnable: Boolean?,
    val adDisableCountry: List<String>?,
    val interval: Int?,
    val allowSkip: Boolean?,
    val minimumStreamLaunch: Int?
)
