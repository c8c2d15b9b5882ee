/*
 * Decodes a vendor's privacy and legint_claim URLs, and leaves any absent key as an empty string.
 */
package com.fenmelio.appconsent.core.model.reducer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VendorUrl(
	val privacy: String = "",
	@SerialName("legint_claim") val legintClaim: String = "",
)

/**
 * Passes privacy, then legint claim, by position.
 */
internal fun VendorUrl.toCore() = com.fenmelio.appconsent.core.model.VendorUrl(privacy, legintClaim)
