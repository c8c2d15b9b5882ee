package app.offline.mapping

import app.chapter.ChapterDownloadState
import app.offline4.DownloadProgress

/** The download progress of a chapter as its row shows it. */
fun DownloadProgress.toChapterDownloadState(): ChapterDownloadState =
    ChapterDownloadState(chapterPermalink, downloadState, progress, offlineFullFileSize)
