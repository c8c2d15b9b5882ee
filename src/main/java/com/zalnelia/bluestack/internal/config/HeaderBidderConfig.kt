/*
 * One header bidder entry within an ad server; priority defaults to 0 and params to empty when
 * omitted.
 */
package com.zalnelia.bluestack.internal.config

import kotlinx.serialization.Serializable

@Serializable
internal data class HeaderBidderConfig(
    val name: String,
    val priority: Int = 0,
    val adapter: String,
    val params: Map<String, String> = emptyMap()
) {
    companion object
}
