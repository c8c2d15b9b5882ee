/*
 * Combines non-null connection events with the session status flow, maps each pair to action
 * lists, and hands the latest lists to a detector bound to the connection.
 */
package app.auto

import app.actionlists.ActionLists
import app.dispatch5.ContentScopeReceiver
import app.playback2.MappingSuspendLambda
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

class CarConnectionCollector(
    private val detector: CarConnectionState,
    private val connection: ContentScopeReceiver
) {
    suspend fun run() {
        val coordinator = detector.coordinator
        // combine emits only after both flows have emitted once; collectLatest cancels an
        // unfinished detect when newer lists arrive.
        combine(
            coordinator.connectionEvents.flow().filterNotNull(),
            coordinator.sessions.sessionHolder.statusFlow,
            MappingSuspendLambda(coordinator) as suspend (Any?, Any?) -> ActionLists
        ).collectLatest(CarControllerDetector(connection)::detect)
    }
}
