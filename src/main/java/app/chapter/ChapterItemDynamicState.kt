/*
 * Holds a chapter's changing state: download status, playback position and finished flag.
 */
package app.chapter

data class ChapterItemDynamicState(
    val isDownloaded: Boolean,
    val playbackPositionSeconds: Int,
    val isFinished: Boolean,
    val chapterDownloadState: ChapterDownloadState?,
)
