/*
 * Serializable holder of a standard retention, 30 by default, plus retention maps for purposes and
 * special purposes.
 */
package com.fenmelio.appconsent.core.model.reducer

import kotlinx.serialization.Serializable

@Serializable
internal data class DataRetentionReducer(
    val stdRetention: Int = 30,
    val purposes: Map<String, Int> = emptyMap(),
    val specialPurposes: Map<String, Int> = emptyMap(),
)
