/*
 * Plain holder, without serialization, that merges a list body's paging fields with the response
 * path.
 */
package remote.model

import app.remote.content.RemoteContent

data class ListBodyResponse(
    val totalPages: Int,
    val totalResults: Int,
    val page: Int,
    val path: List<PathSegment>?,
    val content: List<RemoteContent>
)
