/*
 * Holds a track's album, artist, identifiers, name and permalink; the "track" serial name marks
 * this CategoryDto variant, and every field is nullable.
 */
package app.remote.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.remote.RemoteAlbum
import model.remote.RemoteArtist

@Serializable
@SerialName("track")
data class TrackRemoteContent(
    val album: RemoteAlbum?,
    val artist: RemoteArtist?,
    val itunesid: Int?,
    val musicbrainzid: String?,
    val name: String?,
    val permalink: String?,
) : CategoryDto {

    companion object
}
