/*
 * Serializable response that pairs an optional path of segments with a polymorphic content body.
 */
package remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("com.norrelor.shared.content.data.model.remote.base.BaseContentResponse")
@Serializable
data class BaseContentResponse(
    val path: List<PathSegment>?,

    val body: ContentResponseBody
) {
    companion object Companion
}
