/*
 * Response wrapper holding one remote chapter progress record.
 */
package progress.remote

import kotlinx.serialization.Serializable

@Serializable
data class ChapterProgressResponse(
    val data: RemoteChapterProgress
)
