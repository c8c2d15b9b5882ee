/*
 * Narrows each upstream value to one media id before passing it downstream. The variant fixed at
 * construction chooses the form: the matching chapter list, that item's download progress, a
 * playing flag, or the single matching chapter. Each emit casts the value to the type its variant
 * expects, so a mismatched pairing throws ClassCastException.
 */
package app.player.state

import app.offline4.DownloadProgress
import app.offline.DownloadStatus
import app.offline4.OfflineChapter
import playback.CurrentPlayback
import kotlinx.coroutines.flow.FlowCollector

class PlayerFlowFilter(
    private val downstream: FlowCollector<Any?>,
    private val mediaId: String,
    private val variant: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any variant other than 0, 1 or 2 takes the last branch.
        when (variant) {
            0 -> {
                val chapterItems = value as List<OfflineChapter>
                val newChapters =
                    chapterItems.filter {
                        (it.permalink == mediaId)
                    }

                downstream.emit(xg.m.g0(newChapters))
            }
            1 -> {
                val progressItems = value as List<DownloadProgress>
                // Without an entry the item counts as fully downloaded
                val progress =
                    progressItems.find {
                        (it.chapterPermalink == mediaId)
                    } ?: DownloadProgress(mediaId, DownloadStatus.Completed, 100, 0L)
                downstream.emit(progress)
            }
            2 -> {
                val currentPlayback = value as CurrentPlayback
                // This is false whenever another item is current, even while playback runs.
                downstream.emit((currentPlayback.permalink == mediaId) && currentPlayback.isPlaying)
            }
            else -> {
                val chapterItems = value as List<OfflineChapter>
                val chapter =
                    chapterItems.find {
                        (it.permalink == mediaId)
                    }
                // Emits null when no chapter has this permalink.
                downstream.emit(chapter)
            }
        }
    }
}
