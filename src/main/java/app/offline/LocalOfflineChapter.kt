/*
 * Immutable record of one offline chapter for a user; OfflineChapterRowBinder takes the same
 * values in the same order, with nullable strings and a queries reference added.
 */
package app.offline

import Vg.g_2

data class LocalOfflineChapter(
    val permalink: String,
    val userId: String,
    val podcastTitle: String,
    val chapterTitle: String,
    val imageUrl: String?,
    val localImageUri: String?,
    val streamUrl: String,
    val offlineFileUri: String?,
    val localFileSize: Long,
    val duration: Long,
    val listenProgress: Long,
    val isDownloaded: Boolean,
    val podcastPermalink: String?,
    val chapterDescription: String?,
    val publishDate: g_2?,
    val softDeleted: Boolean,
    val isFinished: Boolean,
)
