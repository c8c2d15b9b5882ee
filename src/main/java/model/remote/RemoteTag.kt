/*
 * Serializable tag record whose five fields are all nullable strings.
 */
package model.remote

import kotlinx.serialization.Serializable

@Serializable
data class RemoteTag(
    val type: String?,
    val permalink: String?,
    val name: String?,
    val tagType: String?,
    val searchName: String?
)
