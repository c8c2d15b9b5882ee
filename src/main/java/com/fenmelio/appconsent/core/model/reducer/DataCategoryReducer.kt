/*
 * A serializable record that pairs a data category id with its localized name.
 */
package com.fenmelio.appconsent.core.model.reducer

import com.fenmelio.appconsent.core.model.api.proto.I18NString
import kotlinx.serialization.Serializable

@Serializable
public data class DataCategoryReducer(
    val id: Int,
    val name: I18NString,
)
