/*
 * Describes an audio stream's address and encoding; every field is non-null with no default, so
 * decoding fails if any is missing.
 */
package app.remote.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("stream")
data class StreamRemoteContent(
    val url: String,
    val protocol: String,
    val port: Int,
    val format: String,
    val codec: String,
    val bitrate: Int,
    val frequency: Int,
    val channels: Int,
    val isStereo: Boolean,
    val isShoutcast: Boolean,
) : CategoryDto {

    companion object
}
