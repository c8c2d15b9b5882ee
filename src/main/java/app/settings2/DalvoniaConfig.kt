/*
 * Holds a serializable configuration record in which every field, from keys and URLs to per-device
 * ad configs, is nullable.
 */
package app.settings2

import kotlinx.serialization.Serializable

@Serializable
data class DalvoniaConfig(
    val id: String?,
    val rev: String?,
    val apiKey: String?,
    val type: String?,
    val test: Boolean?,
    val urlForTest: String?,
    val urlForProd: String?,
    val mobile: AdConfig?,
    val tv: AdConfig?,
    val stationID: StationID?
)
