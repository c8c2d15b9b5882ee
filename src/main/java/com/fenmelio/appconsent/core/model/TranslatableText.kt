package com.fenmelio.appconsent.core.model

import kotlinx.serialization.Serializable

/**
 * One text of the remote theme in one language (ISO 639-1 code, e.g. "fr").
 */
@Serializable
data class TranslatableText(
    val language: String = "",
    val value: String = ""
)
