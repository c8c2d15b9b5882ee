/*
 * A chapter progress entry whose permalink is read from the chapter_permalink key.
 */
package progress.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RemotePodcastChapterProgress(
  val seconds: Int,
  val finished: Boolean,
  @SerialName("chapter_permalink") val chapterPermalink: String,
)
