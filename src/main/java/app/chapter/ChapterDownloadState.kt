package app.chapter

import app.offline4.DownloadState

/**
 * One chapter's download status, keyed by its permalink; the stored file size sits beside it.
 */
data class ChapterDownloadState(
    val chapterPermalink: String,
    val downloadState: DownloadState,
    val progress: Int,
    val offlineFullFileSize: Long,
)
