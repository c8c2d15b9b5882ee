/*
 * Serializable record naming an adapter (JSON key "adapter") with its raw JSON parameter object.
 */
package com.soltebex.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class AdapterInitConfig(
  @SerialName("adapter") val name: String,
  val params: JsonObject
) {
}
