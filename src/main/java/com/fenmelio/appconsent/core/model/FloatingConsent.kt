/*
 * Holds one consent record: its ids, version, status and the time it was given.
 */
package com.fenmelio.appconsent.core.model

import com.fenmelio.appconsent.core.model.reducer.TimestampSurrogate
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so decoding accepts a payload that omits any key.
 */
@Serializable
data class FloatingConsent(
    val id: String? = null,
    val externalIds: Map<String, String>? = null,
    val version: Int? = null,
    val uuid: String? = null,
    val givenAt: TimestampSurrogate? = null,
    val status: ConsentStatus? = null,
)
