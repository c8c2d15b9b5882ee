/*
 * Inserts or replaces one chapter's download entry in downloadStatesFlow, atomically through
 * update. Offline chapters record their full duration as progress, and online ones record 0.
 */
package app.feed.data

import app.catalog.Chapter
import kotlinx.coroutines.flow.update
import progress.ChapterProgress

suspend fun updateChapterState(viewModel: PodcastChaptersViewModel, chapter: Chapter, offline: Boolean) {
  viewModel.downloadStatesFlow.update { currentList ->
    val existing = currentList.find { it.chapterPermalink == chapter.permalink }
    if (existing == null) {
      // new entries go to the front of the list
      listOf(ChapterProgress(
        chapterPermalink = chapter.permalink,
        downloadProgress = if (offline) chapter.duration else 0,
        offline = offline,
      )) + currentList
    } else {
      // Replaces only the entry with the matching permalink and keeps the list order; for example,
      // updating B offline with duration 300 turns [A, B] into [A, B(300, offline)].
      currentList.map {
        if (it.chapterPermalink == chapter.permalink) {
          ChapterProgress(
            chapterPermalink = it.chapterPermalink,
            downloadProgress = if (offline) chapter.duration else 0,
            offline = offline,
          )
        } else {
          it
        }
      }
    }
  }
}
