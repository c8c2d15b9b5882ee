package com.fenmelio.appconsent.core.model.api.proto

import kotlinx.serialization.Serializable

/**
 * The notice configuration: texts by key in several languages, and the illustration images.
 */
@Serializable
data class Configuration(
    val texts: Map<String, I18NString> = emptyMap(),
    val headerImageUrl: String = "",
    val footerImageUrl: String = "",
    val successImageUrl: String = "",
)
