package com.fenmelio.appconsent.core.model.api.proto

import kotlinx.serialization.Serializable

/**
 * A text in several languages, keyed by ISO 639-1 code.
 */
@Serializable
data class I18NString(
    val values: Map<String, String> = emptyMap()
)
