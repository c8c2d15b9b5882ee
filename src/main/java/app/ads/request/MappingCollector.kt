package app.ads.request

import app.playerstate.ExportState
import app.session.SessionState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each upstream session on to [downstream], mapped by kind: 18 turns the session into whether
 * it has an active subscription, null while no session is known (GoPremiumViewModel, through
 * DownloadProgressFlow 2); 26 into the service the radio's track can be exported to, Spotify before
 * Deezer, null while no session is known (PlayerViewModel's radio state, DownloadProgressFlow 3).
 * Kinds 11 and 13 (DownloadProgressFlow 0, 1) are not here: no caller shows what they map.
 */
class MappingCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val session = value as SessionState?
        when (kind) {
            26 -> downstream.emit(
                when {
                    session == null -> null
                    session.needsLogin() -> ExportState.Spotify
                    session.canBrowse() -> ExportState.Deezer
                    else -> ExportState.NotIntegrated
                }
            )
            else -> downstream.emit(session?.isActive())
        }
    }
}
