/*
 * Produces metadata for whichever chapter is playing. Playback updates are reduced to distinct
 * chapter permalinks, and MetadataCollector resolves each one to base metadata. That base is then
 * kept current by combining it with live favourite and download-status streams.
 */
package app.offline2

import app.catalog.ContentType
import app.channels.ChannelObserver as ChannelRepo
import app.paging.ReportBundle as ChapterRepositoryWrapper
import app.paging.RadioSource as FileStore
import app.sources.StationListener
import offline.ItemFinder as ItemStore
import offline.ChapterDownloader as QueueStore
import offline.EpisodeSyncer as SettingsManager
import autoplay.AppSettings
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import app.ui.toMediaKind
import playback.metadata.ChapterMetadata

class ChapterMetadataSource(
    appSettings: AppSettings,
    val chapterRepository: ChannelRepo,
    val downloadStore: ItemStore,
    val podcastRepository: ChapterRepositoryWrapper,
    val queueStore: QueueStore,
    val settings: SettingsManager,
    val fileStore: FileStore,
) : StationListener {

    /**
     * Classification rests only on the permalink's media kind, the same test the metadata flow
     * uses to filter playback.
     */
    override fun isChapter(permalink: String): Boolean {
        return permalink.toMediaKind() == ContentType.Chapter
    }

    // resolves the playing chapter to metadata, then keeps its offline state up to date
    @OptIn(ExperimentalCoroutinesApi::class)
    override val metadata: Flow<ChapterMetadata> = flow {
        // distinctUntilChanged keeps repeated updates for the same permalink from triggering
        // another lookup. transformLatest cancels the previous combine only when a new chapter
        // resolves. A permalink that fails to resolve therefore emits nothing, and the earlier
        // chapter's stream keeps running.
        appSettings.observePlayback()
            .map { it.permalink }
            .distinctUntilChanged()
            .filter { it.toMediaKind() == ContentType.Chapter }
            .collect(MetadataCollector(this, this@ChapterMetadataSource))
    }.transformLatest { chapter ->
        emitAll(
            combine(
                chapterRepository.observeChannel(chapter.permalink),
                queueStore.observeStatus(chapter.permalink),
            ) { isFavorite, offlineState ->
                ChapterMetadataMapper(chapter)(isFavorite, offlineState)
            }
        )
    }
}
