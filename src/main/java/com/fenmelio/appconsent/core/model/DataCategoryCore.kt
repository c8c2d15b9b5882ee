package com.fenmelio.appconsent.core.model

import com.fenmelio.appconsent.core.model.api.proto.I18NString
import kotlinx.serialization.Serializable

/**
 * A category of data the vendors collect, as the notice shows it.
 */
@Serializable
data class DataCategoryCore(
    val id: Int,
    val name: I18NString,
)
