/*
 * Serializable pair of nullable string-to-string maps, decoded as DalvoniaConfig's stationID
 * element.
 */
package app.settings2

import kotlinx.serialization.Serializable

@Serializable
data class StationID(
    val radio: HashMap<String, String>?,
    val podcast: HashMap<String, String>?
)
