package com.fenmelio.appconsent.core.model

import kotlinx.serialization.Serializable

/**
 * A partner of the notice, the consentables it asks for and the user's status for it.
 */
@Serializable
data class Vendor(
    val id: Int,
    val iabId: Int? = null,
    val name: String = "",
    val consentableIds: List<Int> = emptyList(),
    val legIntConsentableIds: List<Int> = emptyList(),
    val urls: List<VendorUrl> = emptyList(),
    val status: ConsentStatus = ConsentStatus.UNDEFINED,
)
