package app.remote.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Picture content.
 * @param target target of the picture
 * @param picture picture, can be null
 */
@Serializable
@SerialName("picture")
data class PictureRemoteContent(val target: String, val picture: String?) : RemoteContent
