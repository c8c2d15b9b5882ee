package remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Permalink and name are nullable, so either may decode as null.
 * Both fields may decode as null, so callers must handle either one.
 */
@SerialName("com.norrelor.shared.content.data.model.remote.base.PathSegment")
@Serializable
data class PathSegment(
  val permalink: String?,
  val name: String?
)
