/*
 * Podcast entry serialized under the name "podcast" as a RemoteContent, with optional description,
 * website and logo.
 */
package app.remote.content

import app.common.Identifiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("podcast")
data class PodcastRemoteContent(
    val permalink: String,
    val name: String,
    val description: String?,
    val web: String?,
    val logo: String?
) : RemoteContent, Identifiable {
    /**
     * The id is the permalink, so podcasts with equal permalinks share an id.
     */
    override val id: String
        get() = permalink
}
