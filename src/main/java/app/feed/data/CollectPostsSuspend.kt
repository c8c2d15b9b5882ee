/*
 * Loads the chapter at the view model's permalink and passes the result to collectResult through
 * DragDropUtils.
 */
package app.feed.data

import app.player.state.collectResult

class CollectPostsSuspend(
    private val repository: PodcastChaptersViewModel
) {
    suspend fun run() {
        val result = repository.chapterRemover.loadChapter(repository.podcastPermalink)

        result.collectResult(DragDropUtils(repository))

    }
}
