/*
 * Serializable live record holding a permalink plus a nullable track and a nullable show.
 */
package app.remote.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("live")
data class LiveRemoteContent(
    val permalink: String,
    val track: TrackRemoteContent?,
    val show: ShowRemoteContent?
) : CategoryDto
