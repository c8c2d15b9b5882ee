package com.fenmelio.appconsent.core.model.api.proto

import kotlinx.serialization.Serializable

/**
 * A data category as the consent server sends and receives it.
 */
@Serializable
data class DataCategoryProtoMapper(
    val id: Int,
    val name: I18NString,
)
