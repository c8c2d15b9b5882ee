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

/** The download's state and full size, under the names the episode row reads. */
val ChapterDownloadState.status: DownloadState get() = downloadState
val ChapterDownloadState.totalBytes: Long get() = offlineFullFileSize
