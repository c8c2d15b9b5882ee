/*
 * Album record decoded through kotlinx.serialization, nesting a RemoteArtist object.
 */
package model.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the descriptor name, independent of this class's package.
 */
@Serializable
@SerialName("com.norrelor.shared.content.data.model.remote.RemoteAlbum")
data class RemoteAlbum(
    val artist: RemoteArtist?,
    val cover: String?,
    val itunesid: Int?,
    val musicbrainzid: String?,
    val name: String?,
    val permalink: String?,
    val type: String?
)
