/*
 * Holds one chapter's offline record: its metadata, listen position, finished and downloaded
 * flags, and an optional download-progress snapshot.
 */
package app.offline4

import app.serialization.ParseResult

data class OfflineChapter(
    val permalink: String,
    val podcastPermalink: String?,
    val userId: String,
    val podcastTitle: String,
    val chapterTitle: String,
    val chapterDescription: String?,
    val published: ParseResult?,
    val imageUri: String?,
    val fileSize: Long,
    val offlineFileUri: String?,
    val duration: Long,
    val listenPositionSeconds: Long,
    val isFinished: Boolean,
    val isDownloaded: Boolean,
    val downloadStatus: DownloadProgress?,
)
