package remote.model

import kotlinx.serialization.Serializable

/**
 * Both fields may decode as null, so callers must handle either one.
 */
@Serializable
data class PathSegment(
  val permalink: String?,
  val name: String?
)
