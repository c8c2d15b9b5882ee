/*
 * Turns each playing chapter permalink into ChapterMetadata and forwards it downstream. It tries
 * the local item store first and otherwise fetches the episode and then its podcast. It serves as
 * the collector of ChapterMetadataSource's playback flow and reads that source's stores.
 */
package app.offline2

import app.offline4.DownloadStatus2 as DownloadStatus
import app.paging.getEpisode
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import playback.metadata.ChapterMetadata

class MetadataCollector(
    private val collector: FlowCollector<ChapterMetadata>,
    private val source: ChapterMetadataSource,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // prefer the downloaded copy, fall back to the remote episode and podcast
        val chapter = source.downloadStore.findByPermalink(value)
        val metadata = if (chapter != null) {
            // Here the favourite flag is false and the offline state comes only from isDownloaded.
            // ChapterMetadataSource replaces both with live values through ChapterMetadataMapper.
            ChapterMetadata(
                permalink = chapter.permalink,
                podcastPermalink = chapter.podcastPermalink,
                chapterTitle = chapter.chapterTitle,
                podcastTitle = chapter.podcastTitle,
                chapterDescription = chapter.chapterDescription.orEmpty(),
                duration = chapter.duration.toInt(),
                imageUri = chapter.imageUri,
                offlineState = if (chapter.isDownloaded) {
                    DownloadStatus.Downloaded
                } else {
                    DownloadStatus.NotDownloaded
                },
                isFavorite = false,
            )
        } else {
            // getOrNull turns a failed episode lookup into null, and a missing podcast also yields
            // null, so either failure leaves metadata null.
            coroutineScope {
                source.podcastRepository.getEpisode(value)
            }.getOrNull()?.let { episode ->
                val podcast = source.fileStore.fetchStations(episode.podcastPermalink).getOrNull()
                if (podcast != null) {
                    ChapterMetadata(
                        permalink = episode.permalink,
                        podcastPermalink = podcast.permalink,
                        chapterTitle = episode.name,
                        podcastTitle = podcast.name,
                        chapterDescription = episode.summary,
                        duration = episode.duration,
                        imageUri = episode.logo,
                        offlineState = DownloadStatus.NotDownloaded,
                        isFavorite = false,
                    )
                } else {
                    null
                }
            }
        }
        // When neither path resolves, nothing is emitted, so the chapter emitted before stays the
        // latest value downstream.
        if (metadata != null) {
            collector.emit(metadata)
        }
    }
}
