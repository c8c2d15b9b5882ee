package app.player2

import ads.flow.StateHolder
import app.search.SearchService
import config.AppConfig
import app.flow.ChannelEmitter
import app.player.state.Message
import app.playerstate.ExportState
import app.playerstate.PlayerScreenState
import com.norrelor.android.resources.R
import kotlinx.coroutines.flow.MutableStateFlow
import offline.OfflineRepository
import outcome.Failure
import time.Clock

/**
 * The player screen's stream actions (di6 module 16, KoinDefinitions 25): the export of the
 * playing track (SearchService) with the session and the config. [PlayerController] takes it.
 */
class StreamPlaybackController(
    val searchService: SearchService,
    val stateHolder: StateHolder,
    val config: AppConfig,
    val clock: Clock,
) {
    /**
     * Exports the playing track to the linked service's playlist (SearchService), with
     * [isLoading] set meanwhile, and tells the screen whether the track was found. The offline
     * chapters, the integration state and the flag are not read.
     */
    suspend fun export(
        state: PlayerScreenState,
        isLoading: MutableStateFlow<Boolean>,
        offlineChapters: OfflineRepository,
        events: ChannelEmitter,
        integrationState: ExportState,
        flag: Boolean,
    ) {
        isLoading.value = true
        val result = try {
            searchService.search(state.permalink)
        } finally {
            isLoading.value = false
        }
        events.send(Message(if (result is Failure) R.string.export_track_not_found else R.string.export_track_found))
    }
}
