/*
 * One ad server entry from the serialized configuration, with string params and header bidder
 * configs read from the "hb" key, both defaulting to empty.
 */
package com.zalnelia.bluestack.internal.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AdServer(
    val name: String,
    val priority: Int,
    val adapter: String,
    val params: Map<String, String> = emptyMap(),
    @SerialName("hb")
    val headerBidderConfigs: List<HeaderBidderConfig> = emptyList()
) {
    companion object
}
