package com.fenmelio.appconsent.core.model

import com.fenmelio.appconsent.core.model.api.proto.I18NString
import kotlinx.serialization.Serializable

/**
 * A group of consentables the notice shows and answers together.
 */
@Serializable
data class Stack(
    val id: Int,
    val name: I18NString = I18NString(),
    val consentableIds: List<Int> = emptyList(),
)
