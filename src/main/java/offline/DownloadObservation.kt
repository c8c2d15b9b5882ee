package offline

import app.offline.download.PodcastFileCleaner
import app.offline4.DownloadProgress
import app.player.state.StageCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** The running chapter downloads with their progress: the download work through StageCollector 4. */
@Suppress("UNCHECKED_CAST")
internal fun PodcastFileCleaner.observeDownloads(): Flow<List<DownloadProgress>> = flow {
    observeDownloadWork().collect(StageCollector(this as FlowCollector<Any?>, 4))
}
