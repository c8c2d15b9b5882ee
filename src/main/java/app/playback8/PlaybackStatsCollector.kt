/*
 * Collects the logger source's observed flow into a DownloadedChapterCollector, handing it a new
 * empty map and the service.
 */
package app.playback8

import app.flow2.DownloadedChapterCollector

internal class PlaybackStatsCollector(private val viewModel: PlaybackService) {

    suspend fun collect() {
        val map = HashMap<Any, Any>()
        viewModel.logger.source.observe()
            .collect(
                DownloadedChapterCollector(map, viewModel)
            )
    }
}
