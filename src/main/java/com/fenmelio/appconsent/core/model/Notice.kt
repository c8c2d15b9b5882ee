/*
 * Bundles the collections that a notice is built from into one serializable value.
 */
package com.fenmelio.appconsent.core.model

import kotlinx.serialization.Serializable

/**
 * Each list defaults to empty, so an absent key decodes as an empty list.
 */
@Serializable
data class Notice(
    val consentables: List<Consentable> = emptyList(),
    val stacks: List<Stack> = emptyList(),
    val vendors: List<Vendor> = emptyList(),
    val dataCategories: List<DataCategoryCore> = emptyList()
)
