package app.feed.data

import app.progress.ChapterProgressEntry
import progress.ChapterProgress

/**
 * Takes the reloaded progress of the podcast's chapters (ChapterTrackLoader, see
 * CollectPostsSuspend) as the page's chapter states.
 */
class DragDropUtils(private val repository: PodcastChaptersViewModel) : (Any?) -> Unit {
    override fun invoke(entries: Any?) {
        repository.downloadStatesFlow.value = (entries as List<*>).map {
            val entry = it as ChapterProgressEntry
            ChapterProgress(entry.seconds, entry.finished, entry.permalink)
        }
    }
}
