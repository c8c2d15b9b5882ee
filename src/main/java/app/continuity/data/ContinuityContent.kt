/*
 * Serializable continuity content whose three string fields may each be null in decoded data.
 */
package app.continuity.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.norrelor.shared.continuity.data.model.remote.ContinuityContent")
internal data class ContinuityContent(
    val listen: String?,
    val permalink: String?,
    val type: String?
)
