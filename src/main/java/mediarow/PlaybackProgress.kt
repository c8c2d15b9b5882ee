package mediarow

import app.chapter.ChapterDownloadState
import app.offline4.DownloadState

/**
 * UiHelpers.MediaItemRow's progress bar: while the episode downloads, the download's progress;
 * otherwise the listened part, [cur] of [dur] seconds.
 */
class PlaybackProgress(private val status: ChapterDownloadState?, private val cur: Int, private val dur: Int) : () -> Float {
    override fun invoke(): Float = when {
        status?.downloadState == DownloadState.Downloading -> status.progress / 100f
        dur > 0 -> (cur.toFloat() / dur).coerceIn(0f, 1f)
        else -> 0f
    }
}
