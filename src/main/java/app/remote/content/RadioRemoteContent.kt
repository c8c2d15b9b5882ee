package app.remote.content

import app.common.Identifiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import model.remote.RemoteTag

/**
 * Radio content.
 * @param permalink permalink, also used as the id
 * @param name radio name
 * @param logo logo, can be null
 * @param baseline baseline, can be null
 * @param web website, can be null
 * @param description description, can be null
 * @param tags associated tags, can be null
 */
@Serializable
@SerialName("radio")
data class RadioRemoteContent(
    val permalink: String,
    val name: String,
    val logo: String?,
    val baseline: String?,
    val web: String?,
    val description: String?,
    val tags: List<RemoteTag>?
) : RemoteContent, Identifiable {
    /**
     * A getter without a backing field, so id is left out of the serialized form and plays no part
     * in equals or hashCode.
     */
    override val id: String
        get() = permalink
}
