/*
 * Immutable record of a chapter's display text, duration, image, download status and favorite
 * flag, exposed through PlaybackMetadata.
 */
package playback.metadata

import app.offline4.DownloadStatus2

data class ChapterMetadata(
    override val permalink: String,
    val podcastPermalink: String?,
    val chapterTitle: String,
    val podcastTitle: String,
    val chapterDescription: String,
    val duration: Int,
    val imageUri: String?,
    val offlineState: DownloadStatus2,
    override val isFavorite: Boolean,
) : PlaybackMetadata
