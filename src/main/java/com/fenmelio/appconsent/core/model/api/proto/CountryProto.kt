/*
 * Serializable country code with a GDPR flag, defaulting to an empty code and false when absent.
 */
package com.fenmelio.appconsent.core.model.api.proto

import kotlinx.serialization.Serializable

@Serializable
data class CountryProto(
    val code: String = "",
    val gdpr: Boolean = false
)
