package app.download

import app.chapter.ChapterDownloadState
import app.offline4.DownloadProgress

/** A chapter's download progress as the chapter list keeps it. */
fun DownloadProgress.toCompactModel(): ChapterDownloadState =
    ChapterDownloadState(chapterPermalink, downloadState, progress, offlineFullFileSize)
