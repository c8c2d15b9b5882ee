/*
 * Asks the repository's chapter store to load the chapter for one permalink.
 */
package app.offline3

class ChapterCacheClearJob(
    private val repository: ChapterRepository,
    private val permalink: String
) {
    suspend fun run() {
        repository.chapterStore.loadChapter(permalink)
    }
}
