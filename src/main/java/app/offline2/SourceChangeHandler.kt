/*
 * Decides on each playback change whether live radio refreshing should run. Non-radio or paused
 * playback cancels the refresh job, a new radio permalink switches the repository, and playing
 * radio starts one PeriodicRefresher per permalink. currentPermalink records which permalink the
 * running job belongs to, so it is cleared whenever the job is cancelled.
 */
package app.offline2

import app.catalog.ContentType
import playback.CurrentPlayback
import kotlinx.coroutines.launch
import app.ui.toMediaKind

class SourceChangeHandler(
    private val repo: DownloadRepository,
) {

    suspend operator fun invoke(s: CurrentPlayback) {
        val kind = s.permalink.toMediaKind()
        if (kind != ContentType.Radio) {
            repo.job?.cancel()
            repo.currentPermalink = ""
            return
        }

        val permalink = s.permalink
        if (!s.isPlaying) {
            // A paused radio that differs from the tracked one still switches the repository so
            // its metadata loads, but no refresher starts.
            if (repo.currentPermalink != permalink) {
                repo.job?.cancel()
                repo.currentPermalink = ""
                repo.switchPermalink(permalink)
                return
            }
            repo.job?.cancel()
            repo.currentPermalink = ""
            return
        }

        // Example: if metadata is for A and B starts playing, A's job is cancelled,
        // currentPermalink is cleared and the repository switches to B. The check below then
        // launches B's refresher.
        if (repo.metadata.value?.permalink != permalink) {
            repo.job?.cancel()
            repo.currentPermalink = ""
            repo.switchPermalink(permalink)
        }

        // start periodic refreshing once per permalink
        if (permalink != repo.currentPermalink) {
            repo.currentPermalink = permalink
            repo.job?.cancel()
            repo.job = repo.scope.launch {
                PeriodicRefresher(repo, permalink).run(this)
            }
        }
    }
}
