/*
 * Serializable remote payload pairing optional continuity content with an optional type string.
 */
package app.continuity.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.norrelor.shared.continuity.data.model.remote.ContinuityBody")
internal data class ContinuityBody(
    val content: ContinuityContent?,
    val type: String?
)
