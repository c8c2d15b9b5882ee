/*
 * Request body for a chapter progress update, serialized by kotlinx.serialization.
 */
package progress.remote

import kotlinx.serialization.Serializable

@Serializable
data class ChapterProgressRequest(
    val seconds: Int,
    val finished: Boolean? = null
)
