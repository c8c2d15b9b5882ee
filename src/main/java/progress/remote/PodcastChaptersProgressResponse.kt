/*
 * Wraps the list of per-chapter progress entries under a top-level data key.
 */
package progress.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class PodcastChaptersProgressResponse(val data: List<RemotePodcastChapterProgress>)
