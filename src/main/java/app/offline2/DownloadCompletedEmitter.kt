/*
 * Emits a single completed download event for one chapter permalink, reporting zero progress and
 * zero file size.
 */
package app.offline2

import app.offline4.DownloadProgress
import app.offline4.DownloadState
import kotlinx.coroutines.flow.FlowCollector

class DownloadCompletedEmitter(
    private val outputId: String,
) {

    suspend fun collect(collector: FlowCollector<DownloadProgress>) {
        collector.emit(
            DownloadProgress(
                chapterPermalink = outputId,
                downloadState = DownloadState.Completed,
                progress = 0,
                offlineFullFileSize = 0L,
            )
        )
    }
}
