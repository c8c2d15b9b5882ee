/*
 * Serializable settings with a default on every field, so input missing any of them still decodes.
 */
package com.fenmelio.appconsent.core.model

import kotlinx.serialization.Serializable

@Serializable
data class DataRetentionCore(
    val stdRetention: Int = 30,
    val purposes: Map<String, Int> = mapOf(),
    val specialPurposes: Map<String, Int> = mapOf()
)
