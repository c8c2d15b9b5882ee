/*
 * Serializable artist record, also embedded as the artist field of RemoteAlbum.
 */
package model.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so each key is required when decoding.
 */
@Serializable
@SerialName("com.norrelor.shared.content.data.model.remote.RemoteArtist")
data class RemoteArtist(
    val itunesid: Int?,
    val musicbrainzid: String?,
    val name: String?,
    val permalink: String?,
    val type: String?
)
