/*
 * Serializable retention settings: stdRetention defaults to 30, and the purpose and
 * special-purpose maps to integers default to empty.
 */
package com.fenmelio.appconsent.core.model.api.proto

import kotlinx.serialization.Serializable

@Serializable
data class DataRetention(
    val stdRetention: Int = 30,
    val purposes: Map<String, Int> = emptyMap(),
    val specialPurposes: Map<String, Int> = emptyMap()
)
