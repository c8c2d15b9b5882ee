package app.flow2

import app.offline4.OfflineChapter
import downloads.ChapterStateSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import n2.a

/**
 * FlowTransformCollector's downloaded-chapter path (its kind 25, the else branch), moved out of that
 * merged file: reloads the playing item when its chapter has just been downloaded.
 */
class DownloadedChapterCollector(
    @JvmField val target: Any?,
    @JvmField val source: Any?,
) : FlowCollector<Any?> {

    /**
     * Every other kind uses this path: target holds the last downloaded flag per permalink and
     * source is the ChapterStateSource.
     */
    suspend fun applyUpdates(list: List<*>) {
        val states = target as HashMap<Any?, Any?>
        val stateSource = source as ChapterStateSource
        for (item in list) {
            val chapter = item as OfflineChapter
            // A chapter that just finished downloading may be the one currently playing.
            if (states[chapter.permalink] == false && chapter.isDownloaded) {
                val player = stateSource.player
                // The current item is read on the player's own dispatcher.
                val current: n2.F_2? = withContext(player.dispatcher) { player.currentMediaItem() }
                if (current?.a == chapter.permalink) {
                    stateSource.player.reloadCurrentItem()
                }
            }
            // Stored after the check so the comparison above sees the previous flag.
            states[chapter.permalink] = chapter.isDownloaded
        }
    }

    override suspend fun emit(value: Any?) = applyUpdates(value as List<*>)
}
