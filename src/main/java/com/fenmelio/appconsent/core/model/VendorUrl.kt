/*
 * Holds two vendor URL strings for kotlinx.serialization, defaulting to empty when keys are
 * absent.
 */
package com.fenmelio.appconsent.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The second property maps to the serialized key "legIntClaimUrl", capitalized differently.
 */
@Serializable
data class VendorUrl(
    val policyUrl: String = "",
    @SerialName(value = "legIntClaimUrl") val legintClaimUrl: String = ""
)
