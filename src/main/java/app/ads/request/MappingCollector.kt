package app.ads.request

import app.session.SessionState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each upstream value on to [downstream], mapped by kind: 18 turns the session into whether
 * it has an active subscription, null while no session is known (GoPremiumViewModel, through
 * DownloadProgressFlow 2). Kinds 11, 13 and 26 (DownloadProgressFlow 0, 1, 3) are not here: no
 * caller shows what they map.
 */
class MappingCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as SessionState?)?.isActive())
    }
}
