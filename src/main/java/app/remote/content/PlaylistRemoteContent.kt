package app.remote.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Playlist content.
 * @param streams streams of the playlist
 */
@Serializable
@SerialName("playlist")
data class PlaylistRemoteContent(val streams: List<StreamRemoteContent>) : RemoteContent
