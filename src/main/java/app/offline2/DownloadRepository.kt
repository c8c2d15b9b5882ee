package app.offline2

import ads.flow.SessionRunner
import app.catalog.ContentType
import app.catalog.Live
import app.channels.ChannelObserver
import app.paging.RadioSource
import app.radio.RadioContentFetcher
import app.result.Result
import app.sources.StationListener
import app.ui.toMediaKind
import autoplay.AppSettings
import exportstate.ExportState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import playback.metadata.LiveRadioMetadata
import scheduling.Scheduler

/**
 * What the player shows for the playing radio (app.di2.DefinitionLambda 19): the station and
 * its live track and show, refreshed every five seconds while it plays (`Pillow/{permalink}/live`).
 * It follows the playback itself from construction.
 */
class DownloadRepository(
    val settings: AppSettings,
    val fetcher: RadioContentFetcher,
    val stationSource: RadioSource,
    val channelObserver: ChannelObserver,
    val sessionRunner: SessionRunner,
    val scheduler: Scheduler,
    val scope: CoroutineScope,
) : StationListener {

    override val metadata = MutableStateFlow<LiveRadioMetadata?>(null)

    /** The running refresher, and the permalink it refreshes; empty when none runs. */
    var job: Job? = null
    var currentPermalink = ""

    init {
        scope.launch { SourceObserver(settings, this@DownloadRepository).run() }
        // The shown station's favourite flag follows the favourites (a toggle, a sync).
        scope.launch {
            metadata.mapNotNull { it?.permalink }.distinctUntilChanged().collectLatest { permalink ->
                channelObserver.observeChannel(permalink).collect { favorite ->
                    metadata.update { if (it?.permalink == permalink) it.copy(isFavorite = favorite) else it }
                }
            }
        }
    }

    override fun isChapter(permalink: String): Boolean = permalink.toMediaKind() == ContentType.Radio

    /** The live track and show of [permalink]; null when they cannot be loaded. */
    suspend fun fetchLive(permalink: String): Live? = fetch(this, permalink)

    /** Shows [permalink]'s station, replacing what another station showed. */
    suspend fun switchPermalink(permalink: String) {
        metadata.value = null
        metadata.value = load(this, permalink)
    }

    companion object {
        @JvmStatic
        suspend fun fetch(repository: DownloadRepository, permalink: String?): Live? {
            if (permalink == null) return null
            val result = repository.fetcher.fetchPillow(permalink, true) as? Result<*>
            return result?.getOrNull() as? Live
        }

        /** The station's details, its live content and whether it is a favourite. */
        @JvmStatic
        suspend fun load(repository: DownloadRepository, permalink: String?): LiveRadioMetadata? {
            if (permalink == null) return null
            val station = repository.stationSource.fetchRadios(permalink).getOrNull()
            return LiveRadioMetadata(
                permalink = permalink,
                name = station?.name ?: permalink,
                description = station?.description,
                radioImageUrl = station?.logo,
                live = fetch(repository, permalink),
                availableMusicService = null,
                exportStatus = ExportState.Idle,
                isFavorite = repository.channelObserver.observeChannel(permalink).first(),
            )
        }
    }
}
