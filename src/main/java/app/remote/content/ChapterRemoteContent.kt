/*
 * Serializable chapter record; permalink, name, duration and podcast permalink are non-null, and
 * the other fields may be null.
 */
package app.remote.content

import app.common.Identifiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.remote.RemoteTag

@Serializable
@SerialName("chapter")
internal data class ChapterRemoteContent(
    val permalink: String,
    val name: String,
    val summary: String?,
    val published: String?,
    val duration: Int,
    val podcastPermalink: String,
    val logo: String?,
    val tags: List<RemoteTag>?
) : CategoryDto, Identifiable {
    /**
     * Identity is the permalink, read through on each access rather than stored separately.
     */
    override val id: String get() = permalink
}
