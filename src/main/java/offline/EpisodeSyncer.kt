/*
 * Removes a user's downloaded chapter: it resolves the current user, picks that user's row among
 * the rows sharing the permalink, deletes files only when allowed, then runs the delete job on the
 * repository's IO dispatcher. When no user is resolved or no row matches, it does nothing.
 */
package offline

import app.localdb.DeleteChapterDownloadJob
import app.localdb.OfflineChapterRepository
import app.offline.download.PodcastFileCleaner
import autoplay.AppSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

class EpisodeSyncer(
  private val userResolver: UserResolver,
  private val episodeSource: OfflineChapterRepository,
  private val notifier: PodcastFileCleaner,
  private val settingsSource: AppSettings
) {
  /** The podcast page's name for [syncEpisode]: deletes the chapter's download. */
  suspend fun deleteChapter(permalink: String) = syncEpisode(permalink)

  suspend fun syncEpisode(permalink: String) {
    val user = userResolver.resolveUser() ?: return
    val episodes = episodeSource.observeChapterByPermalink(permalink).first()
    val episode = episodes.find { it.userId == user.id } ?: return
    
    // True only for a downloaded chapter that is the one now playing. For example, if permalink p
    // is playing and the user's row for p is downloaded, this is true and the files are kept.
    val shouldPauseFinished = if (episode.isDownloaded) {
      val activePlayback = settingsSource.observePlayback().firstOrNull()
      activePlayback?.permalink == episode.permalink
    } else {
      false
    }
    
    // Files are only removed when no other user shares the chapter and it is not the one playing
    if (!shouldPauseFinished && episodes.size == 1) {
      notifier.deletePodcastFiles(
        chapterPermalink = episode.permalink,
        chapterFile = episode.offlineFileUri ?: "",
        imageFile = episode.localImageUri ?: ""
      )
    }
    
    // The database job runs whenever a matching row was found, even when the files were kept. It
    // receives the flag, the permalink and the user id.
    withContext(
      episodeSource.ioDispatcher,
    ) { DeleteChapterDownloadJob(shouldPauseFinished, episodeSource, episode.permalink, user.id)() }
  }
}
