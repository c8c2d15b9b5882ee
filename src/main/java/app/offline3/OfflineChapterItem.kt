/*
 * Holds one chapter's data for offline lists: permalinks, texts, the publish date both as
 * displayed and as parsed, playback position, duration and download state.
 */
package app.offline3

import app.chapter.ChapterDownloadState
import app.serialization.ParseResult

data class OfflineChapterItem(
    val permalink: String,
    val podcastPermalink: String?,
    val imageUrl: String?,
    val title: String,
    val description: String?,
    val publishDateDisplay: String?,
    val publishDate: ParseResult?,
    val playbackPosition: Int,
    val duration: Int,
    val isDownloaded: Boolean,
    val downloadProgressData: ChapterDownloadState?,
)
