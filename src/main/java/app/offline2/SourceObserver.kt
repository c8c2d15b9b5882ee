/*
 * Feeds every playback change into SourceChangeHandler. collectLatest cancels a handler still
 * running when a newer change arrives.
 */
package app.offline2

import autoplay.AppSettings
import kotlinx.coroutines.flow.collectLatest

class SourceObserver(
    private val settings: AppSettings,
    private val repo: DownloadRepository,
) {

    suspend fun run() {
        settings.observePlayback().collectLatest(SourceChangeHandler(repo)::invoke)
    }
}
